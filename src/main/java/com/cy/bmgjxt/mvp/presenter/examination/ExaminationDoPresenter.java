/*
 * Backs the exam-taking screen with four server calls through ExamReportContract's model.
 * loadSheet fetches the questions, submitAnswers sends answers, openExamination fetches a summary
 * and then opens the exam route, and loadExamInfo fetches one record and has the view save it.
 * Each call runs on the io scheduler with up to three retries two seconds apart, is bound to the
 * view's lifecycle and reports back on the main thread. A reply whose isSuccess is false only
 * shows its message, and thrown errors go to the injected RxErrorHandler. onDestroy clears the
 * injected fields, so calls belong before it.
 */
package com.cy.bmgjxt.mvp.presenter.examination;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.examreport.contract.ExamReportContract;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.xutils.ex.DbException;

/**
 * Activity-scoped; the model and view arrive through the constructor, and the four annotated
 * fields are set by field injection afterwards.
 */
@com.jess.arms.di.scope.ActivityScope
public class ExaminationDoPresenter extends BasePresenter<ExamReportContract.Model, ExamReportContract.View2> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public ExaminationDoPresenter(ExamReportContract.Model model, ExamReportContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 加载试卷
     */
    public void loadSheet(String classId, String classExamId, String sheetType) {
        // Same flow as the problem-sheet loader but through fetchReportDetail: the view gets event
        // 0 with the RLIST, or tab 3 on error.
        this.mModel.fetchReportDetail(classId, classExamId, sheetType).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExaminationSheetEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<ExaminationSheetEntity> responseEntity) {
                        timber.log.Timber.d(responseEntity.toString());
                        // A failed reply keeps the current content and only shows the server
                        // message.
                        if (!responseEntity.isSuccess()) {
                            mRootView.showMessage(responseEntity.getRESULT_MSG());
                            return;
                        }

                        mRootView.dispatchEvent(0, responseEntity.getRESULT_OBJECT().getRLIST());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showTab(3);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, mErrorHandler is null, so the request methods must not be called again.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 提交答案
     */
    public void submitAnswers(String classId, String classExamId, int submissionValue, String answers) {
        // Unlike the problem-sheet version, no loading indicator is shown or hidden around this
        // request.
        this.mModel.fetchReportPage(classId, classExamId, submissionValue, answers).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<Map<String, String>> responseEntity) {
                        timber.log.Timber.d(responseEntity.toString());
                        if (!responseEntity.isSuccess()) {
                            mRootView.showMessage(responseEntity.getRESULT_MSG());
                            return;
                        }

                        // Event 1 hands over the result message; the returned map is not read.
                        mRootView.dispatchEvent(1, responseEntity.getRESULT_MSG());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 打开考试
     */
    public void openExamination(String classId, String token, String examination) {
        // classId and token form the request; examination only becomes the ID extra after a
        // successful reply.
        this.mModel.fetchReportSummary(classId, token).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<Map<String, String>> responseEntity) {
                        timber.log.Timber.d(responseEntity.toString());
                        if (!responseEntity.isSuccess()) {
                            mRootView.showMessage(responseEntity.getRESULT_MSG());
                            return;
                        }

                        // Opens the exam screen with the examination argument as ID and an int
                        // TYPE of 25, as the problem sheet presenter does.
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/gongHui/examination/ExaminationDoActivity")
                                .withString("ID", examination)
                                .withInt("TYPE", 25)
                                .navigation();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // An error here also switches the view to tab 3, after the shared handler
                        // has run.
                        mRootView.showTab(3);
                    }
                });
    }

    /**
     * 录入数据库
     */
    public void loadExamInfo(String examination) {
        // Looks up one record by the examination id and passes its TYPE and TIME values to the
        // view for storage.
        this.mModel.fetchReportById(examination).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<Map<String, String>> responseEntity) {
                        timber.log.Timber.d(responseEntity.toString());
                        if (!responseEntity.isSuccess()) {
                            mRootView.showMessage(responseEntity.getRESULT_MSG());
                            return;
                        }

                        try {
                            // TYPE must be present and a decimal integer; for example, "25" gives
                            // 25. A missing value throws from requireNonNull and a non-numeric one
                            // from parseInt, and neither is caught here. TIME is passed on as a
                            // string and may be null.
                            mRootView.saveRecord(Integer.parseInt(Objects.requireNonNull(responseEntity.getRESULT_OBJECT().get("TYPE"))),
                                    responseEntity.getRESULT_OBJECT().get("TIME"));
                        } catch (DbException e) {
                            // Only a database failure from saveRecord is caught; it is printed and
                            // otherwise ignored, so the view shows nothing for it.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
