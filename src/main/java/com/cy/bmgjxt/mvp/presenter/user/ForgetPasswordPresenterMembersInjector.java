package com.cy.bmgjxt.mvp.presenter.user;

import android.app.Application;

import com.jess.arms.d.e.c_2;
import com.jess.arms.e.g_2;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A provider of injector for ForgetPasswordPresenter
 * ForgetPasswordPresenter中使用注解形式进行注入
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ForgetPasswordPresenterMembersInjector implements e.g_2<ForgetPasswordPresenter> {
    // The providers are read only inside a(), once per injected presenter.
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<c_2> imageLoaderProvider;

    private final Provider<g_2> appManagerProvider;

    public ForgetPasswordPresenterMembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<c_2> imageLoaderProvider,
            Provider<g_2> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    // Wraps the providers without reading them.
    public static e.g_2<ForgetPasswordPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<c_2> imageLoaderProvider,
            Provider<g_2> appManagerProvider) {
        return new ForgetPasswordPresenterMembersInjector(
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    // Fills the four fields in a fixed order from the providers' current values. The constructor
    // must already have run.
    @Override
    public void a(
            ForgetPasswordPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    // Static so the factory can call it without an injector instance. It assigns the field
    // directly, so the field must stay non-private and in this package.
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.ForgetPasswordPresenter.mErrorHandler")
    public static void injectErrorHandler(ForgetPasswordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    // Same direct assignment, for application.
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.ForgetPasswordPresenter.mApplication")
    public static void injectApplication(ForgetPasswordPresenter instance, Application application) {
        instance.application = application;
    }

    // Same direct assignment, for imageLoader.
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.ForgetPasswordPresenter.mImageLoader")
    public static void injectImageLoader(ForgetPasswordPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    // Same direct assignment, for appManager.
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.ForgetPasswordPresenter.mAppManager")
    public static void injectAppManager(ForgetPasswordPresenter instance, g_2 appManager) {
        instance.appManager = appManager;
    }
}
