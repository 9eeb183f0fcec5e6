/*
 * Fetches one craftsman's details by id and passes them to the view. loadCraftsmanDetails sends
 * the id to the model's detail request with retry, main-thread delivery and lifecycle binding. A
 * successful response goes to the view as event 0, a failed status shows the server message, and
 * transport errors go to the injected RxErrorHandler. onDestroy drops the injected references.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.courselist.contract.CraftsmanDetailContract;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanDetailsEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@com.jess.arms.di.scope.ActivityScope
public class CraftsmanDetailsPresenter extends BasePresenter<CraftsmanDetailContract.Model, CraftsmanDetailContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Inject
    public CraftsmanDetailsPresenter(CraftsmanDetailContract.Model model, CraftsmanDetailContract.View view) {
        super(model, view);
    }


    public void loadCraftsmanDetails(String gjId) {

        Map<String, String> map = new HashMap<>();
        // String concatenation turns the id into text and never throws. A null gjId is sent as the
        // four-character string "null" rather than left out.
        map.put("GJ_ID", "" + gjId);

        // Up to 3 retries, 2 seconds apart, before onError runs. The view is updated on the main
        // thread, and results are dropped once its lifecycle ends.
        mModel.gjDetail(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<CraftsmanDetailsEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<CraftsmanDetailsEntity> value) {
                        Timber.d(value.toString());
                        if (!value.isSuccess()) {
                            mRootView.showMessage(value.getMsg());
                            return;
                        }
                        // Slot 0 receives the CraftsmanDetailsEntity from the response as it is.
                        mRootView.dispatchEvent(0, value.getData());

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only passes the error to the RxErrorHandler; the view gets no extra
                        // signal.
                        super.onError(t);

                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy, so loadCraftsmanDetails must not run once these are
        // null.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
