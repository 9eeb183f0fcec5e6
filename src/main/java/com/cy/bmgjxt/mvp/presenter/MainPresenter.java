/*
 * Sends requests through the learning model and only logs the replies. positionLog posts an empty
 * map. learningProcess builds the parameters for a study record and, on a successful reply, passes
 * the returned record IDs together with the study and video times to updateStuPlan, so the update
 * call is made only after the first request succeeds. Each request runs on the IO scheduler, is
 * retried by RetryWithDelay, delivers on the main thread and is bound to the view's lifecycle.
 * Errors that reach ErrorHandleSubscriber go to the injected RxErrorHandler.
 */
package com.cy.bmgjxt.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.c.contract.LearningContract;
import com.cy.bmgjxt.mvp.ui.entity.CoursePlanEntity;
import com.cy.bmgjxt.mvp.ui.entity.LearningProcessEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import timber.log.Timber;

/**
 * 首页（MainActivity）的 Presenter：上报位置日志，以及播放页退出时补报学习进度。
 */
@ActivityScope
public class MainPresenter extends BasePresenter<LearningContract.LearningModel, LearningContract.LearningView> {
    /**
     * These fields are set by injection after the constructor runs; of them, only errorHandler is
     * used by the methods here.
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
    Gson gson;

    @Inject
    public MainPresenter(LearningContract.LearningModel model, LearningContract.LearningView rootView) {
        super(model, rootView);
    }

    /**
     * 上报位置信息（定位权限获得后调用）
     */
    public void positionLog() {
        // The model adds language, user_id and token.
        mModel.positionLog(new HashMap<>())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(errorHandler) {
                    // Only logs; an error reaching ErrorHandleSubscriber skips onNext and goes to
                    // errorHandler.
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> response) {
                        Timber.d(response.toString());
                    }
                });
    }

    /**
     * 获取学习进度，再用返回的记录id更新学习计划
     */
    public void learningProcess(String tcId, String planId, String resourceId, String weikeId, String movieUrl,
                                int studyTime, int videoTimer, CoursePlanEntity.PlanVOList.PlanResourceVOList sItem) {
        // The last three entries are fixed values sent with every record; the others come from the
        // arguments.
        Map<String, String> param = new HashMap<>();
        param.put("TC_ID", tcId);
        param.put("PLAN_ID", planId);
        param.put("RESOURCE_ID", resourceId);
        param.put("USER_APP", "2");
        param.put("TERM_TYPE", "ANDROID");
        param.put("STUDY_TYPE", "1");
        param.put("WEIKE_ID", weikeId);
        // MOVIE_URL carries the URL only when getsSplx() equals "1", otherwise an empty string.
        // TextUtils.equals also accepts null, so a null getsSplx() takes the empty branch.
        if (TextUtils.equals(sItem.getsSplx(), "1"))
            param.put("MOVIE_URL", movieUrl);
        else
            param.put("MOVIE_URL", "");

        // The first subscribeOn (io) decides where the request is subscribed; in RxJava the later
        // main-thread subscribeOn does not override it.
        mModel.LearningProcess(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LearningProcessEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LearningProcessEntity> response) {
                        Timber.d(response.toString());
                        // An unsuccessful reply ends here, so updateStuPlan is not called for it.
                        if (!response.isSuccess()) return;
                        LearningProcessEntity data = response.getRESULT_OBJECT();
                        // The ints become strings by concatenation, for example 120 becomes "120".
                        // studyTime and videoTimer are captured from the enclosing call.
                        updateStuPlan(weikeId, data.getRECORD_ID(), data.getPRO_RECORD_ID(), "" + studyTime, "" + videoTimer);
                    }
                });
    }

    /**
     * 更新学习计划，RECORD_ID 与 PRO_RECORD_ID 来自 learningProcess 的返回
     */
    public void updateStuPlan(String weikeId, String recordId, String proRecordId, String studyTime, String videoTimer) {
        // OBJECT_ID is sent with the weikeId value; the two IDs must come from an earlier
        // learningProcess reply.
        Map<String, String> param = new HashMap<>();
        param.put("OBJECT_ID", weikeId);
        param.put("RECORD_ID", recordId);
        param.put("PRO_RECORD_ID", proRecordId);
        param.put("STUDY_TIME", studyTime);
        param.put("VIDEO_TIMER", videoTimer);

        mModel.updateStuPlan(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> response) {
                        Timber.d(response.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, and clears the presenter's own references to the injected
        // helpers.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.gson = null;
    }
}
