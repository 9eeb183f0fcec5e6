package com.cy.bmgjxt.mvp.presenter.user;

import android.app.Application;

import com.jess.arms.d.e.c_2;
import com.jess.arms.e.g_2;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A provider of injector for LoginPresenter
 * LoginPresenter中使用注解形式进行注入
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LoginPresenterMembersInjector implements e.g_2<LoginPresenter> {
    // These providers are read only in a(), once per presenter injected.
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<c_2> imageLoaderProvider;

    private final Provider<g_2> appManagerProvider;

    public LoginPresenterMembersInjector(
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
    public static e.g_2<LoginPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<c_2> imageLoaderProvider,
            Provider<g_2> appManagerProvider) {
        return new LoginPresenterMembersInjector(
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    // Sets the four fields in a fixed order from the providers' current values. The presenter must
    // be constructed already.
    @Override
    public void a(LoginPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    // Static so the factory can call it directly. It assigns the field itself, so the field must
    // stay non-private and in this package.
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.LoginPresenter.mErrorHandler")
    public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    // Same direct assignment, for application.
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.LoginPresenter.mApplication")
    public static void injectApplication(LoginPresenter instance, Application application) {
        instance.application = application;
    }

    // Same direct assignment, for imageLoader.
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.LoginPresenter.mImageLoader")
    public static void injectImageLoader(LoginPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    // Same direct assignment, for appManager.
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.LoginPresenter.mAppManager")
    public static void injectAppManager(LoginPresenter instance, g_2 appManager) {
        instance.appManager = appManager;
    }
}
