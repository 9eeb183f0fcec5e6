/*
 * Drives a table-of-contents screen by running three server requests and reporting each outcome to
 * the view. Every method follows one pattern. It builds parameters and calls the model, runs the
 * request on the io scheduler with retries, and observes on the main thread bound to the view's
 * lifecycle. It then hides loading and passes the results or messages to the view. The view tells
 * the two list loads apart by the first argument of handleResult: 0 for the full contents, 1 for
 * the user's selection. A successful save posts an EventBus event and closes the view.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.home.TableOfContentsContract;
import com.cy.bmgjxt.mvp.ui.entity.TableOfContentsEntity;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@com.jess.arms.di.scope.ActivityScope
public class TableOfContentsPresenter extends BasePresenter<TableOfContentsContract.TableOfContentsModel2, TableOfContentsContract.TableOfContentsView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    /**
     * The model and view passed here are used below as mModel and mRootView, inherited from
     * BasePresenter.
     */
    @Inject
    public TableOfContentsPresenter(TableOfContentsContract.TableOfContentsModel2 model, TableOfContentsContract.TableOfContentsView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Sends an empty parameter map; a successful response delivers its list with code 1, while a
     * failed one only shows the server message.
     */
    public void loadUserSelectedList() {
        mRootView.showLoading();
        HashMap<String, String> params = new HashMap<>();
        // The io subscribeOn nearest the source decides where the request runs; RetryWithDelay(3,
        // 2) resubscribes up to three times, two seconds apart, before an error reaches the
        // subscriber, and the lifecycle binding ends the subscription with the view.
        mModel.userSelectedList(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseStatusResponse<List<TableOfContentsEntity>>>(errorHandler) {
            @Override
            public void onNext(BaseStatusResponse<List<TableOfContentsEntity>> listBaseStatusResponse) {
                Timber.d(listBaseStatusResponse.toString());
                mRootView.hideLoading();
                if (listBaseStatusResponse.isSuccess()) {
                    mRootView.handleResult(1, listBaseStatusResponse.getData());
                } else {
                    mRootView.showMessage(listBaseStatusResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Calling super hands the failure to the injected RxErrorHandler; hideLoading
                // follows so the indicator is cleared on errors too.
                super.onError(t);
                mRootView.hideLoading();
            }
        });
    }

    /**
     * Unlike the other two requests, this one starts without showLoading; an unsuccessful response
     * reaches the view only as hideLoading, with no message.
     */
    public void loadTableOfContents() {
        mModel.getTableOfContents()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseStatusResponse<List<TableOfContentsEntity>>>(errorHandler) {
            @Override
            public void onNext(BaseStatusResponse<List<TableOfContentsEntity>> listBaseStatusResponse) {
                Timber.d(listBaseStatusResponse.toString());
                mRootView.hideLoading();
                if (listBaseStatusResponse.isSuccess()) {
                    mRootView.handleResult(0, listBaseStatusResponse.getData());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.hideLoading();
            }
        });
    }

    /**
     * Sends type2 under the key TYPE_ID_TWO_S; the server message is shown whether the save
     * succeeds or not.
     */
    public void saveVocation(String type2) {
        mRootView.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("TYPE_ID_TWO_S", type2);
        mModel.vocatSave(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseStatusResponse<Map<String, String>>>(errorHandler) {
            @Override
            public void onNext(BaseStatusResponse<Map<String, String>> mapBaseStatusResponse) {
                Timber.d(mapBaseStatusResponse.toString());
                mRootView.hideLoading();
                mRootView.showMessage(mapBaseStatusResponse.getMsg());
                if (mapBaseStatusResponse.isSuccess()) {
                    // The tag selects which EventBus subscribers receive the new TaggedValue; it
                    // is posted before killMyself closes the view.
                    EventBus.getDefault().post(new TaggedValue(), "ebs_brush_home_content");
                    mRootView.killMyself();
                }
            }

            @Override
            public void onError(Throwable t) {
                // Errors go to the RxErrorHandler and clear loading, but leave the view open.
                super.onError(t);
                mRootView.hideLoading();
            }
        });
    }
}
