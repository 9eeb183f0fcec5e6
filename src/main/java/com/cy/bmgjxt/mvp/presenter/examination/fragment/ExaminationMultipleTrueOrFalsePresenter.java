/*
 * Sends an answer through the ExamEntityContractAltB model and returns the server's
 * ExaminationEntity to the fragment view as event 0. The work runs on the io scheduler, is retried
 * on failure, and is observed on the main thread while the view's lifecycle lasts. Replies flagged
 * unsuccessful are discarded without feedback, and errors left after retrying trigger showTab(3).
 * onDestroy clears the injected helpers after the base cleanup.
 */
package com.cy.bmgjxt.mvp.presenter.examination.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.exam.contract.ExamEntityContractAltB;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * <pre>
 *     desc   : 考试模块-做题-判断题
 * </pre>
 */
@FragmentScope
public class ExaminationMultipleTrueOrFalsePresenter extends BasePresenter<ExamEntityContractAltB.Model, ExamEntityContractAltB.View> {

    @Inject
    Application application;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public ExaminationMultipleTrueOrFalsePresenter(ExamEntityContractAltB.Model model, ExamEntityContractAltB.View rootView) {
        super(model, rootView);
    }

    /**
     * The four strings go to fetchExamEntity unchanged; the method returns at once, and the
     * outcome reaches the view only through the subscriber below.
     */
    public void submitAnswers(String examId, String questionId, String answer, String type) {
        // Up to three retries, two seconds apart: a call that fails every time is made four times
        // in total before onError.
        mModel.fetchExamEntity(examId, questionId, answer, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExaminationEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExaminationEntity> response) {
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
        // Base cleanup runs first, then the fields are nulled; submitAnswers needs errorHandler,
        // so the presenter cannot submit after this.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
