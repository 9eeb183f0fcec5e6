/*
 * Handles answer parsing for an exam fragment through the ExamParsingContract model, using two
 * independent requests. submitParsingAnswers sends the exam, history and paper details and, on
 * success, opens the exam activity route with the returned ID instead of updating this view.
 * loadParsing fetches an ExaminationAnsParsingEntity and hands it to the view as event 0. Both run
 * on the io scheduler with retries, deliver on the main thread bound to the view's lifecycle, and
 * call showTab(3) on a final error.
 */
package com.cy.bmgjxt.mvp.presenter.examination.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.exam.contract.ExamParsingContract;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationAnsParsingEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * <pre>
 *     desc   : 考试模块-解析-选择题
 * </pre>
 */
@FragmentScope
public class ExaminationParsingMultipleChoicePresenter extends BasePresenter<ExamParsingContract.Model, ExamParsingContract.View> {

    @Inject
    Application application;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public ExaminationParsingMultipleChoicePresenter(ExamParsingContract.Model model, ExamParsingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * All seven strings are passed to fetchExamAnalysis as given; type is also reused for the
     * navigation below, so it must be a decimal integer string.
     */
    public void submitParsingAnswers(String examId, String historyId, String paperId, String type, String reqURL, String reqParamer, String source) {
        mModel.fetchExamAnalysis(examId, historyId, paperId, type ,reqURL ,reqParamer ,source)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String,String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String,String>> response) {
                        Timber.d(response.toString());
                        if (!response.isSuccess()) {
                            // Here a failed reply is shown to the user with the server's
                            // RESULT_MSG, whereas loadParsing drops it silently.
                            mRootView.showMessage(response.getRESULT_MSG());
                            return;
                        }
                        // The ID extra comes from Map.get, so a success map without an ID key
                        // sends null; TYPE is Integer.parseInt(type), so "3" becomes 3 while ""
                        // throws NumberFormatException.
                        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                                .build("/gongHui/examination/ExaminationDoActivity")
                                .withString("ID", response.getRESULT_OBJECT().get("ID"))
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

    /**
     * requestId and type go to fetchParsingResult unchanged; only a successful reply reaches the
     * view.
     */
    public void loadParsing(String requestId, String type) {
        // RetryWithDelay(3, 2) allows three retries, two seconds apart (four attempts in all),
        // before the error handler and showTab(3) run.
        mModel.fetchParsingResult(requestId, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExaminationAnsParsingEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExaminationAnsParsingEntity> response) {
                        Timber.d(response.toString());
                        if (!response.isSuccess()) {
                            return;
                        }
                        mRootView.dispatchEvent(0, response.getRESULT_OBJECT());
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
        // After the base cleanup the helpers are nulled; both request methods need errorHandler,
        // so neither may be called afterwards.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
