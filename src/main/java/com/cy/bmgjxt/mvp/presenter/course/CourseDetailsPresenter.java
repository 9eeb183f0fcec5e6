/*
 * Presenter for the course detail screen: each public method puts its arguments into a
 * string-keyed map, sends it through one model request, and hands the reply to the view. Every
 * request runs on the IO scheduler and retries up to three times with a two-second delay. Replies
 * arrive on the main thread and stop when the view's lifecycle ends. Results reach the view
 * through updateData or handleResult with an integer code that says which request produced them.
 * startLearning must come before updateStudyPlan, since the record ids from its reply are fed into
 * updateStudyPlan.
 */
package com.cy.bmgjxt.mvp.presenter.course;

import android.app.Application;
import android.text.TextUtils;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.course.CourseDetailContract;
import com.cy.bmgjxt.mvp.ui.entity.CourseAliUrlEntity;
import com.cy.bmgjxt.mvp.ui.entity.CourseDetailsEntity;
import com.cy.bmgjxt.mvp.ui.entity.CoursePlanEntity;
import com.cy.bmgjxt.mvp.ui.entity.CourseResourcePathEntity;
import com.cy.bmgjxt.mvp.ui.entity.CourseVedioExamEntity;
import com.cy.bmgjxt.mvp.ui.entity.ExamOptionsEntity;
import com.cy.bmgjxt.mvp.ui.entity.LearningProcessEntity;
import com.cy.bmgjxt.mvp.ui.entity.PayByCreateOrderEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import com.orhanobut.hawk.Hawk;
import timber.log.Timber;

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
 * One instance per activity scope; the model performs the calls, and View2 receives every result
 * through a small set of callbacks told apart by their integer code.
 */
@ActivityScope
public class CourseDetailsPresenter extends BasePresenter<CourseDetailContract.Model, CourseDetailContract.View2> {
    /**
     * Each subscriber below is built with this handler, so errors that survive the retries are
     * routed through it when super.onError runs; onDestroy sets it to null.
     */
    @Inject
    RxErrorHandler errorHandler;
    /**
     * These injected references are kept for the presenter's lifetime and released together in
     * onDestroy.
     */
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Dagger builds the presenter; BasePresenter keeps the model and view as mModel and mRootView,
     * which every request method below uses.
     */
    @Inject
    public CourseDetailsPresenter(CourseDetailContract.Model model, CourseDetailContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 取消收藏
     *
     * @param objectId
     */
    public void cancelCollection(String objectId) {

        // Loading is shown before the call and hidden in both onNext and onError, so the indicator
        // clears whether the request succeeds or fails for good.
        mRootView.showLoading();
        Map<String, String> para = new HashMap<String, String>();
        // The caller's objectId travels under TC_ID, the same key the course detail requests use
        // for the course id.
        para.put("TC_ID", objectId);

        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, before the error
        // reaches onError; a call that keeps failing makes four attempts, with about six seconds
        // of waiting. observeOn puts the callbacks on the main thread, and bindToLifecycle
        // disposes the call when the view goes away.
        mModel.collectionCancel(para)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<Map<String, String>> response) {
                        mRootView.hideLoading();
                        Timber.d(response.toString());
                        // On failure the server message is shown and the method returns, so the
                        // view's code 1 handler only ever receives successful data.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                            return;
                        }
                        // Code 1 reports a cancelled collection; saveCollection reports the
                        // opposite action with code 2.
                        mRootView.updateData(1, response.getData());

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 保存收藏
     *
     * @param objectId
     */
    public void saveCollection(String objectId) {

        // Same flow as cancelCollection, but through collectionSave.
        mRootView.showLoading();
        Map<String, String> para = new HashMap<String, String>();
        para.put("TC_ID", objectId);

        mModel.collectionSave(para)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<Map<String, String>> response) {
                        Timber.d(response.toString());
                        mRootView.hideLoading();
                        // A failed save shows the server message instead of updating the view.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                            return;
                        }
                        mRootView.updateData(2, response.getData());

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 获取题目详情
     *
     * @param itemId
     */
    public void loadItemDetail(String itemId) {
        // No loading indicator is shown here; the item id is passed back with the result so the
        // view can match the reply to its question.
        Map<String, String> para = new HashMap<String, String>();
        para.put("ITEM_ID", itemId);
        mModel.getItemDetail(para)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExamOptionsEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExamOptionsEntity> response) {
                        // Even on failure the view is called, with code 3, the returned object and
                        // the item id, after the message is shown. Success uses code 2, so the
                        // view can handle both outcomes for the same item.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getRESULT_MSG());
                            mRootView.handleResult(3, response.getRESULT_OBJECT(), itemId);
                            return;
                        }
                        mRootView.handleResult(2, response.getRESULT_OBJECT(), itemId);

                    }
                });

    }

    /**
     * The position argument is not sent to the server; it is handed back unchanged with code 1 so
     * the view knows which list entry the playback data belongs to.
     */
    public void loadVideoData(String weikeId,int position) {
        Map<String, String> para = new HashMap<String, String>();
        para.put("MOVICE_ID", weikeId);
        mModel.getVideoData(para)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<CourseAliUrlEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<CourseAliUrlEntity> response) {
                        Timber.d(response.toString());
                        mRootView.hideLoading();
                        // A failed status returns without a message, so only a successful reply
                        // reaches the view.
                        if (!response.isSuccess()) {
                            return;
                        }
                        mRootView.handleResult(1, response.getData(),position);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });

    }


    /**
     * loadCourseInfo sends the same tcinfoDetail request with the same TC_ID; the two differ only
     * in the code passed to updateData, 0 here and 10 there.
     */
    public void loadCourseDetail(String tcId) {
        Map<String, String> para = new HashMap<String, String>();
        para.put("TC_ID", tcId);
        mModel.tcinfoDetail(para)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<CourseDetailsEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<CourseDetailsEntity> response) {
                        Timber.d(response.toString());
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                            return;
                        }
                        // Code 0 delivers the full CourseDetailsEntity.
                        mRootView.updateData(0, response.getData());

                    }
                });
    }

    /**
     * Same request as loadCourseDetail, delivered under code 10 so the view can treat the same
     * payload differently.
     */
    public void loadCourseInfo(String tcId) {
        Map<String, String> para = new HashMap<String, String>();
        para.put("TC_ID", tcId);
        mModel.tcinfoDetail(para)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<CourseDetailsEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<CourseDetailsEntity> response) {
                        Timber.d(response.toString());
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                            return;
                        }
                        mRootView.updateData(10, response.getData());
                    }
                });
    }


    /**
     * 创建订单
     *
     * @param id
     * @param state
     */
    public void createDirectOrder(String id, String type, String state,
                                  String jifenCount,
                                  String couponId,
                                  String couponMemory) {

        // The state argument is sent as TERM_TYPE and USER_APP is fixed to "2", alongside the
        // object id and type.
        mRootView.showLoading();
        Map<String, String> para = new HashMap<String, String>();
        para.put("OBJECT_ID", id);
        para.put("OBJECT_TYPE", type);
        para.put("TERM_TYPE", state);
        para.put("USER_APP", "2");


        mModel.payCreateOrderByDirect(para)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayByCreateOrderEntity>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<PayByCreateOrderEntity> response) {
                        Timber.d(response.toString());
                        mRootView.hideLoading();
                        // On failure, or in onError, the view's item 0 is checked again, so the
                        // selection is restored whenever no order comes back. Success delivers the
                        // order entity under code 3.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getRESULT_MSG());
                            mRootView.setItemChecked(0, true);
                            return;
                        }
                        mRootView.updateData(3, response.getRESULT_OBJECT());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        // Mirrors the failure branch of onNext, so a network error after the
                        // retries leaves the view in the same state as a rejected order.
                        mRootView.setItemChecked(0, true);
                    }
                });
    }


    /**
     * 弹出题库的答案
     *
     * @param tcId
     * @param weikeId
     * @param itemId
     * @param userAnswer
     * @param objectDate
     */
    public void saveWeikeAnswer(String tcId, String weikeId, String itemId, String userAnswer, String objectDate) {
        Map para = new HashMap<>();
        // The user id is read from Hawk storage under "user_id" rather than taken as a parameter.
        para.put("USER_ID", Hawk.get( "user_id"));
        para.put("TC_ID", tcId);
        para.put("WEIKE_ID", weikeId);
        para.put("ITEM_ID", itemId);
        para.put("USER_ANSWER", userAnswer);
        // OBJECT_DATE is forwarded as the caller's string, unchanged.
        para.put("OBJECT_DATE", objectDate);

        mModel.saveStuWeikeItemAnswer(para)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<Map<String, String>> response) {
                        // A failed save shows the message and reports code 4 with the item id.
                        // Success passes the server's map under code 9.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getRESULT_MSG());
                            mRootView.handleResult(4, response.getRESULT_OBJECT(), itemId);
                            return;
                        }
                        mRootView.updateData(9, response.getRESULT_OBJECT());
                    }
                });

    }

    /**
     * 分享课程
     *
     * @param tcid
     */
    public void shareLessons(String tcid) {
        Map para = new HashMap<>();
        para.put("USER_ID", Hawk.get( "user_id"));
        // The mobile value comes from Hawk under "user_acc", and CHANENL is fixed to "WEIXIN".
        para.put("MOBILE", Hawk.get( "user_acc"));
        para.put("CHANENL", "WEIXIN");
        para.put("OBJECT_ID", tcid);

        mModel.sharingLessons(para)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> response) {
                        // Only a failure is reported; a successful share produces no view
                        // callback.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getRESULT_MSG());
                        }
                    }
                });
    }


    /**
     * 更新学到的计划，跟随学习计划更新，前提是必须先从学习进程获取一次记录id的值
     *
     * @param recordId
     * @param PROECORD_ID
     * @param studyTime
     * @param videoTimer
     */
    public void updateStudyPlan(String weikeId, String recordId, String PROECORD_ID,
                                String studyTime, String videoTimer, CoursePlanEntity.PlanVOList.PlanResourceVOList sItem) {

        // recordId and PROECORD_ID must come from an earlier LearningProcess reply; startLearning
        // supplies them from its RECORD_ID and PRO_RECORD_ID fields.
        Map<String, String> param = new HashMap<>();
        param.put("OBJECT_ID", weikeId);
        param.put("RECORD_ID", recordId);
        param.put("PRO_RECORD_ID", PROECORD_ID);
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
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseResponse<Map<String, String>> response) {
                        Timber.d(response.toString());
                        // A failed status ends the call silently. On success, PLAY_TYPE is taken
                        // from the result map and sent with the same sItem under code 0, so the
                        // view knows which resource it concerns.
                        if (!response.isSuccess()) return;
                        mRootView.handleResult(0, response.getRESULT_OBJECT().get("PLAY_TYPE"), sItem);
                    }
                });
    }

    /**
     * 弹出题库列表
     *
     * @param weikeId
     */
    public void loadWeikeItems(String weikeId) {
        // Loads the question list for one weike; a failed status returns silently, and success is
        // delivered under code 8.
        Map<String, String> param = new HashMap<>();
        param.put("WEIKE_ID", weikeId);
        mModel.weikeItemList(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CourseVedioExamEntity>>>(errorHandler) {


                    @Override
                    public void onNext(BaseResponse<List<CourseVedioExamEntity>> response) {
                        if (!response.isSuccess()) {
                            return;
                        }
                        mRootView.updateData(8, response.getRESULT_OBJECT());
                    }
                });

    }

    /**
     * First half of a two-step chain: LearningProcess returns the record ids, and its onNext
     * passes them straight into updateStudyPlan along with the caller's timers and sItem.
     */
    public void startLearning(String tcId, String planId, String resourceId, String weikeId, String movieUrl,
                              int studyTime, int videoTimer, CoursePlanEntity.PlanVOList.PlanResourceVOList sItem) {

        Map<String, String> param = new HashMap<>();
        param.put("TC_ID", tcId);
        param.put("PLAN_ID", planId);
        param.put("RESOURCE_ID", resourceId);
        param.put("USER_APP", "2");
        param.put("TERM_TYPE", "ANDROID");
        param.put("STUDY_TYPE", "1");
        param.put("WEIKE_ID", weikeId);
        // The movie url is sent only when sSplx equals "1"; otherwise an empty string is sent.
        // TextUtils.equals accepts null, so a null sSplx also gives "".
        if (TextUtils.equals(sItem.getsSplx(), "1"))
            param.put("MOVIE_URL", movieUrl);
        else
            param.put("MOVIE_URL", "");

        mModel.LearningProcess(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LearningProcessEntity>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseResponse<LearningProcessEntity> response) {
                        Timber.d(response.toString());
                        // If this step fails, updateStudyPlan is not called and the view gets no
                        // result.
                        if (!response.isSuccess()) return;

                        // The int timers are turned into strings by concatenation, so studyTime
                        // 120 is sent as "120".
                        LearningProcessEntity data = response.getRESULT_OBJECT();
                        //获取记录id号，之后要用到
                        updateStudyPlan(weikeId, data.getRECORD_ID(), data.getPRO_RECORD_ID(), "" + studyTime, "" + videoTimer, sItem);


                    }

                });


    }

    /**
     * 获取地址
     *
     * @param resId
     * @param tcid
     * @param resourceId
     * @param planId
     */
    public void loadResourcePath(String resId, String tcid, String resourceId, String planId) {
        // OBJECT_TYPE is fixed to "3", and USER_APP and TERM_TYPE match the values that
        // startLearning sends.
        Map<String, String> param = new HashMap<>();
        param.put("OBJECT_ID", resId);
        param.put("TC_ID", tcid);
        param.put("OBJECT_TYPE", "3");
        param.put("RESOURCE_ID", resourceId);
        param.put("PLAN_ID", planId);
        param.put("USER_APP", "2");
        param.put("TERM_TYPE", "ANDROID");

        mModel.ResourcePath(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CourseResourcePathEntity>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Loading is hidden here and in onNext; the indicator is shown by the
                        // caller, because this method does not show it.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<CourseResourcePathEntity> response) {
                        Timber.d(response.toString());
                        mRootView.hideLoading();

                        // A failed status returns after hiding loading, without a message; success
                        // delivers the path entity under code 6.
                        if (!response.isSuccess()) return;

                        mRootView.updateData(6, response.getRESULT_OBJECT());


                    }


                });


    }


    @Override
    public void onDestroy() {
        // The base class cleanup runs first, then the injected references are set to null so the
        // presenter no longer holds them after destruction.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
