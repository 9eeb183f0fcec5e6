/*
 * Backs the exam report screen through ExamReportContractAltB's model. loadReport fetches the
 * score entity and hands it whole to the view as event 0. openExaminationFromReport asks the
 * server for a sheet and reopens the exam route with the returned ID. Both requests run on the io
 * scheduler with up to three retries two seconds apart, follow the view's lifecycle, report on the
 * main thread and switch the view to tab 3 on error. A reply with isSuccess false only shows its
 * message.
 */
package com.cy.bmgjxt.mvp.presenter.examination;

import android.app.Application;
import android.content.Intent;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.examreport.contract.ExamReportContractAltB;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationReportEntity;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@com.jess.arms.di.scope.ActivityScope
public class ExaminationReportPresenter extends BasePresenter<ExamReportContractAltB.Model, ExamReportContractAltB.View2> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public ExaminationReportPresenter(ExamReportContractAltB.Model model, ExamReportContractAltB.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 加载报告
     */
    public void loadReport(String classId, String classExamId, String examId) {
        // Unlike the sheet presenters, this one gives the view the whole RESULT_OBJECT rather than
        // an RLIST taken from it.
        this.mModel.fetchReportScore(classId, classExamId, examId).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExaminationReportEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<ExaminationReportEntity> responseEntity) {
                        timber.log.Timber.d(responseEntity.toString());
                        if (!responseEntity.isSuccess()) {
                            mRootView.showMessage(responseEntity.getRESULT_MSG());
                            return;
                        }

                        mRootView.dispatchEvent(0, responseEntity.getRESULT_OBJECT());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showTab(3);
                    }
                });
    }

    /**
     * 打开试卷
     */
    public void openExaminationFromReport(String classId, String examination, String paperId, String type, String sheetType, String scoreId, String reportId) {
        // All seven arguments go to the request, and type is read again on success to set the
        // route's TYPE.
        this.mModel.fetchReportAnalysis(classId, examination, paperId, type, sheetType, scoreId, reportId).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<Map<String, String>> responseEntity) {
                        timber.log.Timber.d(responseEntity.toString());
                        if (!responseEntity.isSuccess()) {
                            mRootView.showMessage(responseEntity.getRESULT_MSG());
                            return;
                        }

                        // CLEAR_TOP with SINGLE_TOP makes Android reuse an exam activity already
                        // in the task, closing the screens above it and delivering the new intent
                        // to it rather than stacking a second one. ID comes from the reply map,
                        // while TYPE is parsed from the type argument, so "25" gives 25 and a
                        // non-numeric type throws NumberFormatException here.
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/gongHui/examination/ExaminationDoActivity")
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                .withString("ID", responseEntity.getRESULT_OBJECT().get("ID"))
                                .withInt("TYPE", Integer.parseInt(type))
                                .navigation();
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
        // Clears the injected references; mErrorHandler is read when each request starts, so both
        // methods belong before this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
