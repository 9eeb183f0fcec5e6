/*
 * Builds ChangePasswordPresenter objects from six providers. get() first constructs the presenter
 * with the model and view, then sets its error handler, application, image loader and app manager
 * through the static setters of ChangePasswordPresenterMembersInjector. The constructor and
 * create() only store the providers, and no provider is read until get() runs. Each get() call
 * asks every provider again, so whether two presenters share a dependency depends on those
 * providers.
 */
package com.cy.bmgjxt.mvp.presenter.user;

import android.app.Application;

import com.cy.bmgjxt.account.ModifyPasswordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory creating ChangePasswordPresenter instances.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChangePasswordPresenterFactory implements Factory<ChangePasswordPresenter> {
    // Supplies the first constructor argument; viewProvider supplies the second, and the other
    // four feed field setters after construction.
    private final Provider<ModifyPasswordContract.ModifyPasswordModel> modelProvider;

    private final Provider<ModifyPasswordContract.ModifyPasswordView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public ChangePasswordPresenterFactory(
            Provider<ModifyPasswordContract.ModifyPasswordModel> modelProvider,
            Provider<ModifyPasswordContract.ModifyPasswordView> viewProvider,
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

    // Construction must come first because the setters need an existing instance. Fields are set
    // in the order error handler, application, image loader, app manager. If a provider throws,
    // the partly filled presenter is never returned.
    @Override
    public ChangePasswordPresenter get() {
        ChangePasswordPresenter instance =
                newInstance(modelProvider.get(), viewProvider.get());
        ChangePasswordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ChangePasswordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ChangePasswordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ChangePasswordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    // Static entry point equivalent to the constructor, with arguments in the same order: model
    // first, app manager last.
    public static ChangePasswordPresenterFactory create(
            Provider<ModifyPasswordContract.ModifyPasswordModel> modelProvider,
            Provider<ModifyPasswordContract.ModifyPasswordView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ChangePasswordPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    // Passes only the model and view, so the four injected fields stay unset. A caller that
    // bypasses get() has to fill them itself, for example through the members injector.
    public static ChangePasswordPresenter newInstance(
            ModifyPasswordContract.ModifyPasswordModel model, ModifyPasswordContract.ModifyPasswordView rootView) {
        return new ChangePasswordPresenter(model, rootView);
    }
}
