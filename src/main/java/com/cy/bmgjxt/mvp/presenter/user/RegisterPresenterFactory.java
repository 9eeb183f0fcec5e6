/*
 * Creates RegisterPresenter objects from a RegisterModel2, a RegisterView and four framework
 * services. get() constructs the presenter with model and view, then passes each remaining
 * provider value to a static setter of RegisterPresenterMembersInjector whose names carry an M
 * prefix. Providers are stored at construction and read on each get() call, so every call builds a
 * new presenter with freshly requested dependencies.
 */
package com.cy.bmgjxt.mvp.presenter.user;

import android.app.Application;

import com.cy.bmgjxt.account.RegisterContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory creating RegisterPresenter instances.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
    // Supplies the RegisterModel2 used as the first constructor argument.
    private final Provider<RegisterContract.RegisterModel2> modelProvider;

    private final Provider<RegisterContract.RegisterView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public RegisterPresenterFactory(
            Provider<RegisterContract.RegisterModel2> modelProvider,
            Provider<RegisterContract.RegisterView> viewProvider,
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

    // Construct first, then call the four setters in the order error handler, application, image
    // loader, app manager. A throwing provider ends the call without returning the instance.
    @Override
    public RegisterPresenter get() {
        RegisterPresenter instance =
                newInstance(modelProvider.get(), viewProvider.get());
        RegisterPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
        RegisterPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
        RegisterPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
        RegisterPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
        return instance;
    }

    // Static form of the constructor, same argument order.
    public static RegisterPresenterFactory create(
            Provider<RegisterContract.RegisterModel2> modelProvider,
            Provider<RegisterContract.RegisterView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new RegisterPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    // Passes only model and view; the four other dependencies are left for get() or an injector to
    // supply.
    public static RegisterPresenter newInstance(
            RegisterContract.RegisterModel2 model, RegisterContract.RegisterView rootView) {
        return new RegisterPresenter(model, rootView);
    }
}
