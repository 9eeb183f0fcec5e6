/*
 * Fills MyOrderPresenter's four injected fields for Dagger. injectMembers takes one value from
 * each provider and writes it through a static setter per field. MyOrderPresenterFactory.get()
 * calls the same setters, so both paths set the fields the same way. The setters assign the
 * presenter's package-level fields directly, which needs this class to share the presenter's
 * package.
 */
package com.cy.bmgjxt.mvp.presenter.order;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unlike the factory, this injector holds no model or view provider, because it only sets fields
 * on an existing instance.
 */
public final class MyOrderPresenterMembersInjector implements MembersInjector<MyOrderPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public MyOrderPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<MyOrderPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new MyOrderPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(MyOrderPresenter instance) {
        // Each provider is queried once per call, and the results are written in a fixed order:
        // error handler, application, image loader, app manager.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * The annotation names the field that the setter writes. The assignment does no check and
     * replaces any earlier value, including with null.
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.order.MyOrderPresenter.mErrorHandler")
    public static void injectErrorHandler(MyOrderPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.order.MyOrderPresenter.mApplication")
    public static void injectApplication(MyOrderPresenter instance, Application application) {
        instance.mApplication = application;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.order.MyOrderPresenter.mImageLoader")
    public static void injectImageLoader(MyOrderPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.order.MyOrderPresenter.mAppManager")
    public static void injectAppManager(MyOrderPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
