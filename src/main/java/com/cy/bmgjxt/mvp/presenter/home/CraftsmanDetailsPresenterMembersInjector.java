/*
 * Assigns the four injected fields of CraftsmanDetailsPresenter that its constructor leaves unset.
 * injectMembers reads one value from each stored provider and passes it to the matching static
 * setter. CraftsmanDetailsPresenterFactory calls those setters directly after building a
 * presenter, so both routes produce the same field state. Because the setters write the fields
 * directly, the fields must not become private or move to another package.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Lets an already built presenter receive its field dependencies without going through the
 * constructor.
 */
public final class CraftsmanDetailsPresenterMembersInjector implements dagger.MembersInjector<CraftsmanDetailsPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * The four providers here match, in order, the last four taken by
     * CraftsmanDetailsPresenterFactory.
     */
    public CraftsmanDetailsPresenterMembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Typed as the MembersInjector interface, so callers depend only on injectMembers.
     */
    public static dagger.MembersInjector<CraftsmanDetailsPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new CraftsmanDetailsPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(CraftsmanDetailsPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.CraftsmanDetailsPresenter.mErrorHandler")
    public static void injectErrorHandler(CraftsmanDetailsPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.CraftsmanDetailsPresenter.mApplication")
    public static void injectApplication(CraftsmanDetailsPresenter instance,
                                         Application application) {
        instance.application = application;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.CraftsmanDetailsPresenter.mImageLoader")
    public static void injectImageLoader(CraftsmanDetailsPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.CraftsmanDetailsPresenter.mAppManager")
    public static void injectAppManager(CraftsmanDetailsPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
