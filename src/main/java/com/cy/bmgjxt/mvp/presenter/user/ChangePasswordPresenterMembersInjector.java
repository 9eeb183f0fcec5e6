/*
 * Fills the four injected fields of a ChangePasswordPresenter that already exists. injectMembers()
 * takes one value from each provider and hands it to a static setter.
 * ChangePasswordPresenterFactory.get() calls the same static setters directly, so both paths
 * assign the fields in one place. Model and view are never touched here; they reach the presenter
 * only through its constructor.
 */
package com.cy.bmgjxt.mvp.presenter.user;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A provider of injector for ChangePasswordPresenter
 * ChangePasswordPresenter中使用注解形式进行注入
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChangePasswordPresenterMembersInjector implements dagger.MembersInjector<ChangePasswordPresenter> {
    // Providers are read only when injectMembers() runs, so each injection takes whatever they return at that
    // moment.
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    // Only stores the providers; creating an injector changes no presenter.
    public ChangePasswordPresenterMembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static dagger.MembersInjector<ChangePasswordPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ChangePasswordPresenterMembersInjector(
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    // Uses the same setter order as the factory. Calling it twice on one presenter replaces each
    // field with whatever the providers return on the second call.
    @Override
    public void injectMembers(
            ChangePasswordPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    // Each static setter writes the presenter field directly, so the field must be visible from
    // this package. A null argument is stored as it is.
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.ChangePasswordPresenter.mErrorHandler")
    public static void injectErrorHandler(ChangePasswordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.ChangePasswordPresenter.mApplication")
    public static void injectApplication(ChangePasswordPresenter instance, Application application) {
        instance.application = application;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.ChangePasswordPresenter.mImageLoader")
    public static void injectImageLoader(ChangePasswordPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.ChangePasswordPresenter.mAppManager")
    public static void injectAppManager(ChangePasswordPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
