/*
 * Assigns the four field dependencies of CraftsmanNewsPresenter that are not constructor
 * parameters. Unlike the other presenters here, its fields are the m-prefixed mErrorHandler,
 * mApplication, mImageLoader and mAppManager. injectMembers reads each provider once and calls the
 * matching static setter. CraftsmanNewsPresenterFactory calls the setters directly after
 * construction. Renaming or hiding those fields in the presenter would break these setters.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Serves presenters that already exist and only need their field dependencies set.
 */
public final class CraftsmanNewsPresenterMembersInjector implements dagger.MembersInjector<CraftsmanNewsPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * The providers are kept unresolved until injectMembers is called.
     */
    public CraftsmanNewsPresenterMembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Hands back the injector typed as MembersInjector so callers use only injectMembers.
     */
    public static dagger.MembersInjector<CraftsmanNewsPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new CraftsmanNewsPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(CraftsmanNewsPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.CraftsmanNewsPresenter.mErrorHandler")
    public static void injectErrorHandler(CraftsmanNewsPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.CraftsmanNewsPresenter.mApplication")
    public static void injectApplication(CraftsmanNewsPresenter instance,
                                         Application application) {
        instance.mApplication = application;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.CraftsmanNewsPresenter.mImageLoader")
    public static void injectImageLoader(CraftsmanNewsPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.CraftsmanNewsPresenter.mAppManager")
    public static void injectAppManager(CraftsmanNewsPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
