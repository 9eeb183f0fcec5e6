/*
 * Creates ForgetPasswordPresenter objects whose model and view come from the verification-code
 * contract. get() calls newInstance() with the model and view, then hands four more provider
 * values to the static setters of ForgetPasswordPresenterMembersInjector. Providers are only
 * stored when the factory is built and are read on every get(). Each call therefore produces a
 * separate presenter wired with the providers' current values.
 */
package com.cy.bmgjxt.mvp.presenter.user;

import android.app.Application;

import com.cy.bmgjxt.account.VerificationCodeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory creating ForgetPasswordPresenter instances.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ForgetPasswordPresenterFactory implements Factory<ForgetPasswordPresenter> {
    // Feeds the first constructor argument, while viewProvider feeds the second; the remaining
    // four are used only after construction.
    private final Provider<VerificationCodeContract.VerificationCodeModel> modelProvider;

    private final Provider<VerificationCodeContract.VerificationCodeView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public ForgetPasswordPresenterFactory(
            Provider<VerificationCodeContract.VerificationCodeModel> modelProvider,
            Provider<VerificationCodeContract.VerificationCodeView> viewProvider,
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

    // Steps run in a fixed order: construct, then error handler, application, image loader and app
    // manager. An exception from any provider aborts before the instance is returned.
    @Override
    public ForgetPasswordPresenter get() {
        ForgetPasswordPresenter instance =
                newInstance(modelProvider.get(), viewProvider.get());
        ForgetPasswordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ForgetPasswordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ForgetPasswordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ForgetPasswordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    // Same as calling the constructor; argument order matches it exactly.
    public static ForgetPasswordPresenterFactory create(
            Provider<VerificationCodeContract.VerificationCodeModel> modelProvider,
            Provider<VerificationCodeContract.VerificationCodeView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ForgetPasswordPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    // Constructs without the field dependencies; a presenter built only this way has its four
    // injected fields unset until an injector fills them.
    public static ForgetPasswordPresenter newInstance(
            VerificationCodeContract.VerificationCodeModel model, VerificationCodeContract.VerificationCodeView rootView) {
        return new ForgetPasswordPresenter(model, rootView);
    }
}
