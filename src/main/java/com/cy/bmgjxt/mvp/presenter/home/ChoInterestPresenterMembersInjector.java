/*
 * Fills the four fields of ChoInterestPresenter that its constructor does not take: errorHandler,
 * application, imageLoader and appManager. injectMembers pulls one value from each provider and
 * passes it to the matching static setter. ChoInterestPresenterFactory calls the same setters
 * right after construction, so both paths fill the fields the same way. The setters assign the
 * fields directly, so those fields must stay visible to this package.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers rather than values, so nothing is resolved until injectMembers runs.
 */
public final class ChoInterestPresenterMembersInjector implements dagger.MembersInjector<ChoInterestPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ChoInterestPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                               Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns the injector as the MembersInjector interface, so callers see only injectMembers.
     */
    public static dagger.MembersInjector<ChoInterestPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ChoInterestPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(ChoInterestPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.ChoInterestPresenter.mErrorHandler")
    public static void injectErrorHandler(ChoInterestPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.ChoInterestPresenter.mApplication")
    public static void injectApplication(ChoInterestPresenter instance, Application application) {
        instance.application = application;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.ChoInterestPresenter.mImageLoader")
    public static void injectImageLoader(ChoInterestPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.ChoInterestPresenter.mAppManager")
    public static void injectAppManager(ChoInterestPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
