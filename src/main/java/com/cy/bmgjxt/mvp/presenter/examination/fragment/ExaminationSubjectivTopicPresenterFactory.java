/*
 * Builds ExaminationSubjectivTopicPresenter instances for Dagger. The model and View2 go into the
 * constructor, and the four remaining fields are then set through the static methods of the
 * matching MembersInjector. get() resolves all six providers on every call, so each call yields a
 * freshly constructed presenter; this class keeps no cached instance. Construction happens before
 * field injection, so the presenter's constructor cannot rely on errorHandler, application,
 * imageLoader or appManager being set.
 */
package com.cy.bmgjxt.mvp.presenter.examination.fragment;

import android.app.Application;

import com.cy.bmgjxt.exam.contract.ExamUploadContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExaminationSubjectivTopicPresenterFactory implements Factory<ExaminationSubjectivTopicPresenter> {
    private final Provider<ExamUploadContract.Model> modelProvider;

    private final Provider<ExamUploadContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; none is asked for a value until get() runs.
     */
    public ExaminationSubjectivTopicPresenterFactory(Provider<ExamUploadContract.Model> modelProvider, Provider<ExamUploadContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ExaminationSubjectivTopicPresenter get() {
        // Model and view are fetched first and passed to the constructor. The other four values
        // are fetched after the instance exists, in the order shown.
        ExaminationSubjectivTopicPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        ExaminationSubjectivTopicPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ExaminationSubjectivTopicPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ExaminationSubjectivTopicPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ExaminationSubjectivTopicPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static shortcut for the constructor, taking the same six providers in the same order.
     */
    public static ExaminationSubjectivTopicPresenterFactory create(Provider<ExamUploadContract.Model> modelProvider, Provider<ExamUploadContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ExaminationSubjectivTopicPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * A plain constructor call with no field injection. A presenter made this way keeps its four
     * injected fields unset unless the caller injects them.
     */
    public static ExaminationSubjectivTopicPresenter newInstance(ExamUploadContract.Model model, ExamUploadContract.View2 view) {
        return new ExaminationSubjectivTopicPresenter(model, view);
    }
}
