/*
 * Writes four framework dependencies into the fields of an existing LoginPresenter.
 * injectMembers() pulls a value from each stored provider and forwards it to a static setter.
 * LoginPresenterFactory.get() calls those same static setters after constructing the presenter, so
 * field assignment is shared by both routes. Model and view are not handled here.
 */
package com.cy.bmgjxt.mvp.presenter.user;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A provider of injector for LoginPresenter
 * LoginPresenter中使用注解形式进行注入
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LoginPresenterMembersInjector implements dagger.MembersInjector<LoginPresenter> {
    // These providers are read only in injectMembers(), once per presenter injected.
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    // Keeps the providers; none is read until injectMembers().
    public LoginPresenterMembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    // Equivalent to the constructor, returned as the injector interface type.
    public static dagger.MembersInjector<LoginPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new LoginPresenterMembersInjector(
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    // Runs the setters in the factory's order. A second call on the same presenter replaces every
    // field with the providers' current values.
    @Override
    public void injectMembers(LoginPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    // Assigns the field directly; a null handler is stored unchanged.
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.LoginPresenter.mErrorHandler")
    public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.LoginPresenter.mApplication")
    public static void injectApplication(LoginPresenter instance, Application application) {
        instance.application = application;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.LoginPresenter.mImageLoader")
    public static void injectImageLoader(LoginPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    // Last of the four setters run by injectMembers() and by the factory.
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.LoginPresenter.mAppManager")
    public static void injectAppManager(LoginPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
