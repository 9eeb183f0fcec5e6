/*
 * Drives an examination answer sheet: it loads a sheet's details, submits answers and then reloads
 * the sheet, and checks a summary before opening the exam screen through ARouter. Each method
 * calls one model method that returns an RxJava stream, retries failures up to three times at
 * two-second intervals, delivers results on the main thread, ties the stream to the view's
 * lifecycle and sends errors to the injected RxErrorHandler. A response that reports failure only
 * shows its message. onDestroy clears the injected services.
 */
package com.cy.bmgjxt.mvp.presenter.examination;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.examreport.contract.ExamReportContractAltC;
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

@com.jess.arms.di.scope.ActivityScope
public class ExaminationSheetPresenter extends BasePresenter<ExamReportContractAltC.Model,ExamReportContractAltC.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    public ExaminationSheetPresenter(ExamReportContractAltC.Model model,ExamReportContractAltC.View2 rootView) {
        super(model,rootView);
    }

    /**
     * On success, sends the result's RLIST to the view as event 0. A failed response only shows
     * RESULT_MSG, and an error that outlasts the retries is passed to the handler and then
     * switches the view to tab 3.
     */
    public void loadExaminationSheet(String ID, String userID, String token){
        // Work is subscribed on the io scheduler and callbacks are observed on the main thread,
        // and bindToLifecycle ends the stream along with the view.
        mModel.fetchSheetDetail(ID,userID,token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExaminationSheetEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExaminationSheetEntity> response) {
                        timber.log.Timber.d(response.toString());
                        if(!response.isSuccess()){
                            mRootView.showMessage(response.getRESULT_MSG());
                            return;
                        }
                        // This path expects a successful response to carry a result object whose
                        // RLIST is handed to the view unchanged.
                        mRootView.dispatchEvent(0,response.getRESULT_OBJECT().getRLIST());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showTab(3);
                    }
                });
    }

    /**
     * Sends the answer json with the sheet ID, user ID, BID, EID and the start and end times, and
     * the token is kept only for the follow-up load.
     */
    public void submitExamination(String ID, String userID, String BID, String EID, String startTime, String endTime, String json, String token){
        mModel.fetchSheetAnalysis(ID,userID,BID,EID,startTime,endTime,json).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> response) {
                        timber.log.Timber.d(response.toString());
                        if(!response.isSuccess()){
                            mRootView.showMessage(response.getRESULT_MSG());
                            return;
                        }
                        // The returned map's "ID" value is passed as the userID argument of the
                        // reload, alongside the original ID and token, and is then shown as a
                        // toast.
                        loadExaminationSheet(ID,response.getRESULT_OBJECT().get("ID"),token);
                        mRootView.showToast(response.getRESULT_OBJECT().get("ID"));
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showTab(3);
                    }
                });
    }

    /**
     * Opens ExaminationDoActivity with the ID extra and TYPE 25 only when the summary response for
     * examId and userId reports success, and here an error goes to the handler alone, without a
     * tab switch.
     */
    public void startExamination(String examId, String userId, String ID) {
        mModel.fetchSheetSummary(examId,userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String,String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String,String>> response) {
                        timber.log.Timber.d(response.toString());
                        if(!response.isSuccess()){
                            mRootView.showMessage(response.getRESULT_MSG());
                            return;
                        }
                        // The route path string must match the one registered on the target
                        // activity, or navigation finds no destination.
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/gongHui/examination/ExaminationDoActivity")
                                .withString("ID", ID)
                                .withInt("TYPE", 25)
                                .navigation();
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Runs the base cleanup first, then nulls the four injected fields so the presenter stops
     * referencing these services once its view is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
