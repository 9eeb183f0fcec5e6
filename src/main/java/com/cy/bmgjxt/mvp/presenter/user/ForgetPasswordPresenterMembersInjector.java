/*
 * Sets the error handler, application, image loader and app manager on a ForgetPasswordPresenter
 * after it has been constructed. injectMembers() reads each provider once and passes the value to
 * the matching static setter. ForgetPasswordPresenterFactory reuses those static setters after
 * building a presenter, so both routes write the same four fields. The presenter's model and view
 * are outside this class.
 */
package com.cy.bmgjxt.mvp.presenter.user;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A provider of injector for ForgetPasswordPresenter
 * ForgetPasswordPresenter中使用注解形式进行注入
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ForgetPasswordPresenterMembersInjector implements dagger.MembersInjector<ForgetPasswordPresenter> {
    // The providers are read only inside injectMembers(), once per injected presenter.
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    // Stores the providers without reading any of them.
    public ForgetPasswordPresenterMembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    // Static equivalent of the constructor.
    public static dagger.MembersInjector<ForgetPasswordPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ForgetPasswordPresenterMembersInjector(
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    // Order matches the factory's setter calls. Repeat calls on one presenter overwrite each field
    // with fresh provider values.
    @Override
    public void injectMembers(
            ForgetPasswordPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    // The static setters assign the presenter's fields directly and accept null, leaving that
    // field null.
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.ForgetPasswordPresenter.mErrorHandler")
    public static void injectErrorHandler(ForgetPasswordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.ForgetPasswordPresenter.mApplication")
    public static void injectApplication(ForgetPasswordPresenter instance, Application application) {
        instance.application = application;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.ForgetPasswordPresenter.mImageLoader")
    public static void injectImageLoader(ForgetPasswordPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.ForgetPasswordPresenter.mAppManager")
    public static void injectAppManager(ForgetPasswordPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
