/*
 * Drives the problem-sheet screen: each public method starts one server request through the
 * injected model, runs it on the io scheduler, retries failures, delivers results on the main
 * thread and reports them to the view. A reply whose isSuccess is false only shows its message. A
 * good reply either dispatches an event to the view (code 0 for the sheet's RLIST, 1 for a
 * submitted answer) or, for openExamination, navigates to the exam screen. The injected fields are
 * set after construction and cleared in onDestroy, so the request methods belong between those two
 * points.
 */
package com.cy.bmgjxt.mvp.presenter.doproblem;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.examsheet.contract.ExamSheetContract;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped presenter; the model and view come in through the constructor, and the four
 * annotated fields are filled by field injection right after it.
 */
@com.jess.arms.di.scope.ActivityScope
public class DoProblemSheetPresenter extends BasePresenter<ExamSheetContract.Model, ExamSheetContract.View2> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DoProblemSheetPresenter(ExamSheetContract.Model model, ExamSheetContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 加载试卷
     */
    public void loadSheet(String classId, String classExamId, String sheetType) {
        // retryWhen resubscribes the upstream request up to three times, two seconds apart, before
        // the error reaches onError; the lifecycle binding disposes the request with the screen,
        // after which no callback runs.
        this.mModel.fetchSheetDetail(classId, classExamId, sheetType).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExaminationSheetEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<ExaminationSheetEntity> responseEntity) {
                        timber.log.Timber.d(responseEntity.toString());
                        // A reply that arrived but failed on the server is not treated as an
                        // error: it only shows the server message and leaves the view's content as
                        // it was.
                        if (!responseEntity.isSuccess()) {
                            mRootView.showMessage(responseEntity.getRESULT_MSG());
                            return;
                        }

                        // Event 0 carries the sheet's RLIST to the view; this relies on a
                        // successful reply carrying a RESULT_OBJECT.
                        mRootView.dispatchEvent(0, responseEntity.getRESULT_OBJECT().getRLIST());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the injected RxErrorHandler; only
                        // then does the view switch to tab 3.
                        super.onError(t);
                        mRootView.showTab(3);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, mErrorHandler is null, and each request method passes it to a new
        // subscriber, so none of them should be called again.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 提交答案
     */
    public void submitAnswers(String classId, String classExamId, int submissionValue, String answers) {
        // The indicator shown here is hidden in both branches of onNext and in onError.
        mRootView.showLoading();

        this.mModel.fetchSheetPage(classId, classExamId, submissionValue, answers).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> responseEntity) {
                        timber.log.Timber.d(responseEntity.toString());
                        if (!responseEntity.isSuccess()) {
                            mRootView.showMessage(responseEntity.getRESULT_MSG());
                            mRootView.hideLoading();
                            return;
                        }

                        // Event 1 passes the server's result message to the view; the returned map
                        // itself is not read.
                        mRootView.dispatchEvent(1, responseEntity.getRESULT_MSG());
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 打开考试
     */
    public void openExamination(String classId, String token, String examination) {
        // Only classId and token go to the request; examination is used solely as the ID extra
        // once the request succeeds.
        this.mModel.fetchSheetSummary(classId, token).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<Map<String, String>> responseEntity) {
                        timber.log.Timber.d(responseEntity.toString());
                        if (!responseEntity.isSuccess()) {
                            mRootView.showMessage(responseEntity.getRESULT_MSG());
                            return;
                        }

                        // On success the exam screen opens with the fixed TYPE 25; on error
                        // nothing runs beyond the shared handler, unlike loadSheet, which also
                        // switches tabs.
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/gongHui/examination/ExaminationDoActivity")
                                .withString("ID", examination)
                                .withInt("TYPE", 25)
                                .navigation();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
