package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the four injected fields of an existing CraftsmanPresenter. Its providers carry an m
 * prefix, but the fields they fill are errorHandler, application, imageLoader and appManager.
 */
public final class CraftsmanPresenterMembersInjector implements dagger.MembersInjector<CraftsmanPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> mAppManagerProvider;

    public CraftsmanPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                             Provider<Application> mApplicationProvider,
                                             Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider,
                                             Provider<com.jess.arms.integration.AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static dagger.MembersInjector<CraftsmanPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> mAppManagerProvider) {
        return new CraftsmanPresenterMembersInjector(
                mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Reads all four providers on each call. Running it again on one instance can replace every
     * field.
     */
    @Override
    public void injectMembers(CraftsmanPresenter instance) {
        injectErrorHandler(instance, mErrorHandlerProvider.get());
        injectApplication(instance, mApplicationProvider.get());
        injectImageLoader(instance, mImageLoaderProvider.get());
        injectAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Assigns the field directly, so the field must stay non-private and this class must remain in
     * the presenter's package. CraftsmanPresenterFactory calls these setters as well.
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.CraftsmanPresenter.mErrorHandler")
    public static void injectErrorHandler(
            CraftsmanPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.CraftsmanPresenter.mApplication")
    public static void injectApplication(CraftsmanPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.CraftsmanPresenter.mImageLoader")
    public static void injectImageLoader(CraftsmanPresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.CraftsmanPresenter.mAppManager")
    public static void injectAppManager(CraftsmanPresenter instance, com.jess.arms.integration.AppManager mAppManager) {
        instance.appManager = mAppManager;
    }
}
