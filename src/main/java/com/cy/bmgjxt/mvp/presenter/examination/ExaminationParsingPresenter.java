/*
 * Backs the answer-analysis screen through ExamReportContractAlt's model. loadParsing fetches the
 * sheet and passes its RLIST to the view as event 0. openParsingPage fetches a summary and, if the
 * server reports success, opens the analysis route. Both requests run on the io scheduler, retry
 * up to three times two seconds apart, are disposed with the view's lifecycle and report on the
 * main thread, switching the view to tab 3 after any error. onDestroy clears the injected fields.
 */
package com.cy.bmgjxt.mvp.presenter.examination;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.examreport.contract.ExamReportContractAlt;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;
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
 * Activity-scoped; mErrorHandler is the only injected field that its methods read, and the others
 * are just held until onDestroy clears them.
 */
@com.jess.arms.di.scope.ActivityScope
public class ExaminationParsingPresenter extends BasePresenter<ExamReportContractAlt.Model, ExamReportContractAlt.View2> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public ExaminationParsingPresenter(ExamReportContractAlt.Model model, ExamReportContractAlt.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 加载试卷
     */
    public void loadParsing(String classId, String classExamId, String sheetType) {
        // retryWhen resubscribes the request after each failure; onError runs only once the third
        // retry has also failed.
        this.mModel.fetchReportDetail(classId, classExamId, sheetType).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExaminationSheetEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<ExaminationSheetEntity> responseEntity) {
                        timber.log.Timber.d(responseEntity.toString());
                        // A server-side failure shows the message and returns, so no event reaches
                        // the view and the tab stays as it is.
                        if (!responseEntity.isSuccess()) {
                            mRootView.showMessage(responseEntity.getRESULT_MSG());
                            return;
                        }

                        mRootView.dispatchEvent(0, responseEntity.getRESULT_OBJECT().getRLIST());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared handler sees the throwable first, and then the view moves to
                        // tab 3.
                        super.onError(t);
                        mRootView.showTab(3);
                    }
                });
    }

    /**
     * 打开解析
     */
    public void openParsingPage(String classId, String token, String examination) {
        // classId and token are sent; examination becomes the route's ID extra only after a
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

                        // Opens the parsing screen with the examination argument as ID and an int
                        // TYPE of 25, as its @Autowired int reads it.
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/gongHui/examination/ExaminationParsingActivity")
                                .withString("ID", examination)
                                .withInt("TYPE", 25)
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
        // mErrorHandler is read when each request starts, so neither load method should run after
        // this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
