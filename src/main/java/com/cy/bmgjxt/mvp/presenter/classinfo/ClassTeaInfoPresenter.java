/*
 * Presenter for a teacher-side class screen that loads attendance info and training details
 * through the model and passes them to the view's updateData with code 1 or 0. Both requests run
 * on the io scheduler with retries, deliver on the main thread and end when the view's lifecycle
 * does. On a failed response each one shows RESULT_MSG and stops; on an error the injected
 * RxErrorHandler receives it. loadAttendanceInfo also stamps the returned object with the request
 * ids and the stored user id before handing it on.
 */
package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.ListResponse;
import com.cy.bmgjxt.classroom.ClassTeacherContract;
import com.cy.bmgjxt.mvp.ui.entity.ClassTeaInfoEntity;
import com.cy.bmgjxt.mvp.ui.entity.GenerateArCodeEntity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 教师端的信息
 */
@com.jess.arms.di.scope.ActivityScope
public class ClassTeaInfoPresenter extends BasePresenter<ClassTeacherContract.Model, ClassTeacherContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ClassTeaInfoPresenter(ClassTeacherContract.Model model, ClassTeacherContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 获取上班签到信息
     */
    public void loadAttendanceInfo(final String tc_id, final String plan_id) {

        // tc_id and plan_id are final so the callback can copy them into the result object after
        // the request returns.
        Map<String, String> map = new HashMap<>();
        map.put("TC_ID", tc_id);
        map.put("PLAN_ID", plan_id);

        mModel.getCheckWorkAttendanceInfo(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GenerateArCodeEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GenerateArCodeEntity> serverResponse) {
                        // hideLoading() runs on both branches and in onError, although this method never
                        // calls showLoading() first.
                        mRootView.hideLoading();
                        timber.log.Timber.d(serverResponse.toString());
                        if (!serverResponse.isSuccess()) {
                            mRootView.showMessage(serverResponse.getRESULT_MSG());
                            return;
                        }
                        // A success response is expected to carry a RESULT_OBJECT; the three
                        // setters fill in ids that the view receives along with it.
                        serverResponse.getRESULT_OBJECT().setTC_ID(tc_id);
                        serverResponse.getRESULT_OBJECT().setPLAN_ID(plan_id);
                        // Reads the user id from Hawk storage when the callback runs, not when the
                        // request is made, and casts it to String.
                        serverResponse.getRESULT_OBJECT().setTEA_ID((String) com.orhanobut.hawk.Hawk.get("user_id"));
                        // The view gets the same object that was just modified; updateData gets
                        // code 1 for attendance, where training details use 0.
                        mRootView.updateData(1, serverResponse.getRESULT_OBJECT());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });

    }

    /**
     * 获取训练详情
     */
    public void loadTrainingDetails(String tc_id) {
        // Sends only TC_ID, unlike loadAttendanceInfo, which also sends PLAN_ID.
        Map<String, String> map = new HashMap<>();
        map.put("TC_ID", tc_id);
        mModel.tea_training_details(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ListResponse<ClassTeaInfoEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ListResponse<ClassTeaInfoEntity>> serverResponse) {
                        // As in loadAttendanceInfo, loading is hidden on both outcomes without
                        // being shown first.
                        mRootView.hideLoading();
                        timber.log.Timber.d(serverResponse.toString());
                        if (!serverResponse.isSuccess()) {
                            mRootView.showMessage(serverResponse.getRESULT_MSG());
                            return;
                        }
                        // Only the list inside the ListResponse goes to the view; the wrapper is
                        // dropped.
                        mRootView.updateData(0, serverResponse.getRESULT_OBJECT().getList());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });

    }

    /**
     * Clears the injected references after the base class teardown, the same way
     * ClassSignInPresenter does.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
