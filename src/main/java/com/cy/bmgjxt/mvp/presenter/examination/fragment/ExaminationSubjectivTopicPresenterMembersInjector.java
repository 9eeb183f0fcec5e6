/*
 * Sets the error handler, Application, image loader and app manager on an
 * ExaminationSubjectivTopicPresenter that already exists, taking each from its own Dagger
 * provider. injectMembers fetches one value per provider on each call and assigns it directly.
 * ExaminationSubjectivTopicPresenterFactory calls the static inject methods of this class itself
 * after constructing the presenter, so those methods are the shared path for both factory creation
 * and member injection.
 */
package com.cy.bmgjxt.mvp.presenter.examination.fragment;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExaminationSubjectivTopicPresenterMembersInjector implements MembersInjector<ExaminationSubjectivTopicPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers unresolved; their values are requested anew on each injectMembers call.
     */
    public ExaminationSubjectivTopicPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(ExaminationSubjectivTopicPresenter instance) {
        // Injection order is fixed here. A provider that throws stops the sequence and leaves the
        // later fields unset.
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());

    }

    /**
     * Equivalent to the constructor, exposed statically with the result typed as MembersInjector.
     */
    public static MembersInjector<ExaminationSubjectivTopicPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ExaminationSubjectivTopicPresenterMembersInjector(
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }


    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationSubjectivTopicPresenter.mErrorHandler")
    public static void injectErrorHandler(ExaminationSubjectivTopicPresenter instance, RxErrorHandler errorHandler) {
        // Plain assignment, so the target field must be reachable from this package. The factory
        // relies on this method after it constructs the presenter.
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationSubjectivTopicPresenter.mApplication")
    public static void injectApplication(ExaminationSubjectivTopicPresenter instance, Application application) {
        instance.application = application;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationSubjectivTopicPresenter.mImageLoader")
    public static void injectImageLoader(ExaminationSubjectivTopicPresenter instance, ImageLoader imageLoader) {
        // Replaces any image loader already set; null is stored as given.
        instance.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationSubjectivTopicPresenter.mAppManager")
    public static void injectAppManager(ExaminationSubjectivTopicPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

}
