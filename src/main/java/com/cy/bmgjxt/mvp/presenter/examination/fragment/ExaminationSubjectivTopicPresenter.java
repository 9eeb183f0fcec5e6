/*
 * Sends subjective-question answers and photo uploads through the ExamUploadContract model and
 * reports each outcome to the View2 fragment. Three text submissions use different model calls and
 * are told apart by event code: fetchParsingData gives event 1, fetchExamEntity event 0 and
 * fetchParsingSummary event 2. The view must therefore match codes to requests. uploadImage wraps
 * its request in showLoading and hideLoading and binds the returned message. Every request runs on
 * the io scheduler with retries and reports on the main thread while the view's lifecycle lasts.
 */
package com.cy.bmgjxt.mvp.presenter.examination.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.exam.contract.ExamUploadContract;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationParsingEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * <pre>
 *     desc   : 考试模块-做题-主观题
 * </pre>
 */
@FragmentScope
public class ExaminationSubjectivTopicPresenter extends BasePresenter<ExamUploadContract.Model, ExamUploadContract.View2> {

    @Inject
    Application application;
    /**
     * Every ErrorHandleSubscriber here is built from it, so all four request methods require it
     * and must not run after onDestroy clears it.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public ExaminationSubjectivTopicPresenter(ExamUploadContract.Model model, ExamUploadContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 主观题-文本框上传服务器
     */
    public void submitSubjectiveAnswers(String examId, String questionId, String answer, String source, String type) {
        // The five strings go to fetchParsingData as given; RetryWithDelay(3, 2) below repeats a
        // failing call up to three times, two seconds apart.
        mModel.fetchParsingData(examId, questionId, answer, source ,type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExaminationParsingEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExaminationParsingEntity> response) {
                        Timber.d(response.toString());
                        if (!response.isSuccess()) {
                            return;
                        }
                        // Code 1 marks a result from this method, separate from the 0 and 2 used
                        // by the other submissions; an unsuccessful reply returns before this with
                        // no feedback.
                        mRootView.dispatchEvent(1, response.getRESULT_OBJECT());
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showTab(3);
                    }
                });
    }

    /**
     * 提交主观文本内容
     */
    public void submitSubjectiveText(String examId, String questionId, String answer, String type) {
        // Uses the same threading and retry as the other submissions, but calls fetchExamEntity
        // with four arguments and no source.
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
                        // Code 0 identifies the ExaminationEntity from this method.
                        mRootView.dispatchEvent(0, response.getRESULT_OBJECT());
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showTab(3);
                    }
                });
    }

    /**
     * 提交主观题文本内容
     */
    public void submitSubjectiveTopic(String examId, String questionId, String answer, String source, String type) {
        // Calls fetchParsingSummary with the same five arguments as submitSubjectiveAnswers; only
        // the model call and the event code differ.
        mModel.fetchParsingSummary(examId, questionId, answer, source, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExaminationParsingEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExaminationParsingEntity> response) {
                        Timber.d(response.toString());
                        if (!response.isSuccess()) {
                            return;
                        }
                        // Code 2 identifies a summary result; the view gets the same
                        // ExaminationParsingEntity type as with code 1, so only the code tells
                        // them apart.
                        mRootView.dispatchEvent(2, response.getRESULT_OBJECT());
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showTab(3);
                    }
                });
    }

    /**
     * 上传图片
     */
    public void uploadImage(String examId, String filePath) {
        // The loading indicator is shown before the request starts and is hidden in onNext and in
        // onError.
        mRootView.showLoading();
        // new File(filePath) is built on the calling thread before any scheduling, so a null
        // filePath throws NullPointerException here rather than reaching onError.
        mModel.uploadExamFile(examId, new File(filePath))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        Timber.d(response.toString());
                        mRootView.hideLoading();
                        if (!response.isSuccess()) {
                            // A rejected upload shows the server's RESULT_MSG; unlike the text
                            // submissions, an unsuccessful reply here is reported to the user.
                            mRootView.showMessage(response.getRESULT_MSG());
                            return;
                        }
                        // On success the view receives the string "2" with RESULT_MSG rather than
                        // RESULT_OBJECT, so whatever the server puts in the message is what gets
                        // bound.
                        mRootView.bindData("2", response.getRESULT_MSG());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After RxErrorHandler handles the throwable, only the loader is hidden;
                        // unlike the other requests, this one does not call showTab(3).
                        mRootView.hideLoading();
                    }
                });
    }
}
