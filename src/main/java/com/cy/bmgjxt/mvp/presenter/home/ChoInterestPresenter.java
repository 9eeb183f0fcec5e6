/*
 * Loads and saves a user's interest choices for a course-list view. Each public method builds a
 * parameter map, calls one model request, retries failed attempts, delivers results on the main
 * thread bound to the view's lifecycle, and hands data to the view through dispatchEvent with a
 * slot number. Slot 1 carries the user's stored selection and slot 0 the content list. Saving
 * shows a loading state; on success it broadcasts a refresh on the event bus and closes the view.
 * Transport errors go to the injected RxErrorHandler through ErrorHandleSubscriber, and onDestroy
 * releases the injected fields.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.courselist.contract.CourseListContract;
import com.cy.bmgjxt.mvp.ui.entity.TableOfContentsEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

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
public class ChoInterestPresenter extends BasePresenter<CourseListContract.Model, CourseListContract.View> {

    /**
     * These four are set by field injection after the constructor returns, so none of them may be
     * used inside the constructor.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Inject
    public ChoInterestPresenter(CourseListContract.Model model, CourseListContract.View view) {
        super(model, view);
    }


    /**
     * 用户选择结果
     */
    public void loadUserSelectedList(){
        // The request sends an empty parameter map.
        Map<String, String> map = new HashMap<>();
        // RetryWithDelay(3, 2) resubscribes up to 3 times, 2 seconds apart, before the error
        // reaches onError. The request runs on the io scheduler, and onNext runs on the main
        // thread, where view calls are allowed.
        mModel.userSelectedList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<List<TableOfContentsEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<List<TableOfContentsEntity>> value) {
                        Timber.d(value.toString());
                        // A failed status returns without telling the view. loadVocatList, by
                        // contrast, shows tab 3 and the message in the same case.
                        if (!value.isSuccess()) {

                            return;
                        }

                        mRootView.dispatchEvent(1, value.getData());
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are null from here on, so no load or save method should be called after
        // destroy.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * 内容
     */
    public void loadVocatList() {

        Map<String, String> map = new HashMap<>();

        // Same retry, threading and lifecycle binding as loadUserSelectedList.
        mModel.vocatList2(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<List<TableOfContentsEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<List<TableOfContentsEntity>> value) {
                        Timber.d(value.toString());
                        if (!value.isSuccess()) {
                            // Both a failed status and a transport error switch the view to tab 3;
                            // only the failed status also shows the server message.
                            mRootView.showTab(3);
                            mRootView.showMessage(value.getMsg());
                            return;
                        }

                        mRootView.dispatchEvent(0, value.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the RxErrorHandler before the view
                        // is switched.
                        super.onError(t);
                        mRootView.showTab(3);
                    }
                });


    }

    /**
     * 保存 兴趣职业选择
     */
    public void saveTypeSelection(String typeId) {
        // showLoading is called before the request, and hideLoading is then called on every outcome below, in both
        // onNext and onError.
        mRootView.showLoading();
        Map<String, String> map = new HashMap<>();
        // The only request parameter. typeId is sent as given, and a null is kept as a null value
        // because HashMap allows it.
        map.put("TYPE_ID_TWO_S", typeId);

        mModel.vocatSave(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<Map<String, String>> value) {
                        Timber.d(value.toString());
                        mRootView.hideLoading();
                        // The server message is shown for success and failure alike, after the
                        // loading state is cleared.
                        mRootView.showMessage(value.getMsg());
                        // The refresh event is posted and killMyself called only after a successful save.
                        // The event tag must match the subscriber's tag exactly, or nothing is
                        // delivered.
                        if (!value.isSuccess()) {
                            return;
                        }

                        //通知首页刷新新内容,
                        EventBus.getDefault().post(new TaggedValue(), "ebs_brush_home_content");
                        // The view is closed only after the refresh event has been posted.
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Clears the loading state once retries are exhausted, so a transport
                        // error never leaves it showing.
                        mRootView.hideLoading();
                    }
                });
    }


}
