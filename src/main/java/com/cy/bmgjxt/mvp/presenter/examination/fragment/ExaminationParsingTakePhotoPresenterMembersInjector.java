/*
 * Fills the four field-injected dependencies of an ExaminationParsingTakePhotoPresenter (error
 * handler, Application, image loader and app manager) from Dagger providers. Dagger calls
 * injectMembers on a presenter that has already been constructed. Each provider is asked for its
 * value once per call, and the value is written straight into the presenter's field. The static
 * inject methods also work on their own, so a factory can construct the presenter and then set
 * these fields without building an injector instance.
 */
package com.cy.bmgjxt.mvp.presenter.examination.fragment;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExaminationParsingTakePhotoPresenterMembersInjector implements MembersInjector<ExaminationParsingTakePhotoPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers. None is resolved here, so a provider that fails does so at
     * injection time, not when the injector is built.
     */
    public ExaminationParsingTakePhotoPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(ExaminationParsingTakePhotoPresenter instance) {
        // Fields are set in this fixed order: error handler, application, image loader, app
        // manager. If one provider throws, the fields after it stay unset.
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());

    }

    /**
     * Static entry point equal to calling the constructor; it returns the injector typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<ExaminationParsingTakePhotoPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ExaminationParsingTakePhotoPresenterMembersInjector(
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }


    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationParsingTakePhotoPresenter.mErrorHandler")
    public static void injectErrorHandler(ExaminationParsingTakePhotoPresenter instance, RxErrorHandler errorHandler) {
        // A direct field write, so the presenter's errorHandler field must be visible from this
        // package (package-private or wider). The same holds for the three methods below.
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationParsingTakePhotoPresenter.mApplication")
    public static void injectApplication(ExaminationParsingTakePhotoPresenter instance, Application application) {
        // Overwrites any value already present, so calling it twice leaves only the second
        // Application.
        instance.application = application;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationParsingTakePhotoPresenter.mImageLoader")
    public static void injectImageLoader(ExaminationParsingTakePhotoPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationParsingTakePhotoPresenter.mAppManager")
    public static void injectAppManager(ExaminationParsingTakePhotoPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

}
