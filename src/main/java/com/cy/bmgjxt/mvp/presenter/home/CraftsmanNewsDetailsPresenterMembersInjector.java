/*
 * Fills the four field dependencies of CraftsmanNewsDetailsPresenter that its constructor does not
 * receive. injectMembers takes one value from each provider and routes it through the matching
 * static setter. CraftsmanNewsDetailsPresenterFactory uses the same setters after construction, so
 * a presenter ends up with the same fields either way. Each setter is a single direct assignment,
 * so the target fields must remain reachable from this package.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Used when a presenter already exists and only its fields need filling.
 */
public final class CraftsmanNewsDetailsPresenterMembersInjector implements dagger.MembersInjector<CraftsmanNewsDetailsPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Captures the providers without calling them; resolution is deferred to injectMembers.
     */
    public CraftsmanNewsDetailsPresenterMembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory returning the injector through the MembersInjector interface.
     */
    public static dagger.MembersInjector<CraftsmanNewsDetailsPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new CraftsmanNewsDetailsPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(CraftsmanNewsDetailsPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.CraftsmanNewsDetailsPresenter.mErrorHandler")
    public static void injectErrorHandler(CraftsmanNewsDetailsPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.CraftsmanNewsDetailsPresenter.mApplication")
    public static void injectApplication(CraftsmanNewsDetailsPresenter instance,
                                         Application application) {
        instance.application = application;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.CraftsmanNewsDetailsPresenter.mImageLoader")
    public static void injectImageLoader(CraftsmanNewsDetailsPresenter instance,
                                         com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.CraftsmanNewsDetailsPresenter.mAppManager")
    public static void injectAppManager(CraftsmanNewsDetailsPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
