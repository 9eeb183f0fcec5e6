package com.cy.bmgjxt.mvp.presenter.order;

import android.app.Application;

import com.jess.arms.d.e.c_2;

import dagger.internal.InjectedFieldSignature;

import e.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyOrderPresenterMembersInjector implements g_2<MyOrderPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<c_2> imageLoaderProvider;

    private final Provider<com.jess.arms.e.g_2> appManagerProvider;

    public MyOrderPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> imageLoaderProvider, Provider<com.jess.arms.e.g_2> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static g_2<MyOrderPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> imageLoaderProvider, Provider<com.jess.arms.e.g_2> appManagerProvider) {
        return new MyOrderPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void a(MyOrderPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Static so MyOrderPresenterFactory can set fields without an injector instance. The
     * annotation names the field written as a string, so it must stay in step with the field in
     * MyOrderPresenter.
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
    public static void injectImageLoader(MyOrderPresenter instance, c_2 imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.order.MyOrderPresenter.mAppManager")
    public static void injectAppManager(MyOrderPresenter instance, com.jess.arms.e.g_2 appManager) {
        instance.mAppManager = appManager;
    }
}
