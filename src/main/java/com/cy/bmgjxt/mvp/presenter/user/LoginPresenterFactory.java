/*
 * Produces LoginPresenter objects from a LoginModel2, a LoginView and four shared framework
 * services. get() builds the presenter with model and view, then uses the static setters of
 * LoginPresenterMembersInjector for the remaining four fields. Providers are kept from
 * construction and queried again on every get(), so each call yields a separately constructed
 * presenter.
 */
package com.cy.bmgjxt.mvp.presenter.user;

import android.app.Application;

import com.cy.bmgjxt.account.LoginContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory creating LoginPresenter instances.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    // Provides the LoginModel2 passed as the first constructor argument.
    private final Provider<LoginContract.LoginModel2> modelProvider;

    private final Provider<LoginContract.LoginView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public LoginPresenterFactory(
            Provider<LoginContract.LoginModel2> modelProvider,
            Provider<LoginContract.LoginView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    // Construction precedes field setting because the setters write into the new instance. The
    // setter order is error handler, application, image loader, app manager, and a throwing
    // provider stops the call before return.
    @Override
    public LoginPresenter get() {
        LoginPresenter instance =
                newInstance(modelProvider.get(), viewProvider.get());
        LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        LoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    // Static form of the constructor with identical argument order.
    public static LoginPresenterFactory create(
            Provider<LoginContract.LoginModel2> modelProvider,
            Provider<LoginContract.LoginView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new LoginPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    // Passes only model and view; the four field dependencies remain unset on a presenter created
    // solely here.
    public static LoginPresenter newInstance(
            LoginContract.LoginModel2 model, LoginContract.LoginView rootView) {
        return new LoginPresenter(model, rootView);
    }
}
