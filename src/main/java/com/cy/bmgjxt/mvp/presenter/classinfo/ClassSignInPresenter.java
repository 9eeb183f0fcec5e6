/*
 * Presenter for a class sign-in screen that sends three kinds of request through the model and
 * reports the results to the view. signIn and cancelSignIn each build a string map of class,
 * course and person ids and show loading. On a successful response they call handleResult with 2,
 * or with 1 and the row index; a failed response shows the server message. loadSignInList fetches
 * the sign-in entries and passes them on as handleResult(0, list), or calls showState(3) on
 * failure. All three share one chain: work on the io scheduler, retries, results on the main
 * thread, and a subscription tied to the view's lifecycle.
 */
package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.classroom.ClassSignInContract;
import com.cy.bmgjxt.mvp.ui.entity.ClassSignInEntity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 签到
 */
@com.jess.arms.di.scope.ActivityScope
public class ClassSignInPresenter extends BasePresenter<ClassSignInContract.Model, ClassSignInContract.View2> {

    /**
     * Set after construction by field injection; ErrorHandleSubscriber receives it so that
     * super.onError in each callback can pass failures on.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ClassSignInPresenter(ClassSignInContract.Model model, ClassSignInContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * super.onDestroy() runs before the four injected references are cleared, so the base class
     * tears down while they are still set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void signIn(String pid, String class_id, String tc_id, String course_id) {
        // Every path after this reaches hideLoading(). onNext calls it before the success check, and onError
        // calls it after passing the error on.
        mRootView.showLoading();

        // The keys are the upper-case names sent to the model; signIn alone adds TERM_TYPE, fixed
        // at "1", which cancelSignIn and loadSignInList leave out.
        Map<String, String> map = new HashMap<>();
        map.put("CLASS_ID", class_id);
        map.put("TC_ID", tc_id);
        map.put("COURSE_ID", course_id);
        map.put("TERM_TYPE", "1");
        map.put("PID", pid);

        // retryWhen sits above the subscriber, so onError fires only after the retries give up,
        // and the loading indicator stays up through them.
        mModel.batchSign(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))         //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<Map<String, String>> serverResponse) {
                        timber.log.Timber.d(serverResponse.toString());
                        mRootView.hideLoading();
                        // isSuccess() chooses between the server message and handleResult(2); the
                        // map in the response data is not read.
                        if (!serverResponse.isSuccess()) {
                            mRootView.showMessage(serverResponse.getMsg());
                        } else {
                            mRootView.handleResult(2);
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
     * The argument order differs from signIn: the three ids come first and pid fourth, followed by
     * the list index of the row to cancel.
     */
    public void cancelSignIn(String class_id, String tc_id, String course_id, String pid, int index) {
        mRootView.showLoading();

        Map<String, String> map = new HashMap<>();
        map.put("CLASS_ID", class_id);
        map.put("TC_ID", tc_id);
        map.put("COURSE_ID", course_id);
        map.put("PID", pid);

        mModel.deleteSignRecord(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))         //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<Map<String, String>> serverResponse) {
                        timber.log.Timber.d(serverResponse.toString());
                        mRootView.hideLoading();
                        if (!serverResponse.isSuccess()) {
                            mRootView.showMessage(serverResponse.getMsg());
                        } else {
                            // index is captured from the method argument and returned unchanged,
                            // so the view gets back the same row index it asked to cancel.
                            mRootView.handleResult(1, index);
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
     * This method makes no showLoading() call and its callbacks make no hideLoading() call. A failed response and an
     * error both end in showState(3).
     */
    public void loadSignInList(String class_id, String tc_id, String course_id) {
        // Only the three ids are sent here, with no PID or TERM_TYPE.
        Map<String, String> map = new HashMap<>();
        map.put("CLASS_ID", class_id);
        map.put("TC_ID", tc_id);
        map.put("COURSE_ID", course_id);

        mModel.signList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))         //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<List<ClassSignInEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<List<ClassSignInEntity>> serverResponse) {
                        timber.log.Timber.d(serverResponse.toString());
                        // Unlike the other two methods, a failure does not show the server
                        // message; return keeps handleResult from running.
                        if (!serverResponse.isSuccess()) {
                            mRootView.showState(3);
                            return;
                        }
                        // getData() is passed on as it is, so an empty list still reaches
                        // handleResult(0, ...).
                        mRootView.handleResult(0, serverResponse.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showState(3);
                    }
                });
    }
}
