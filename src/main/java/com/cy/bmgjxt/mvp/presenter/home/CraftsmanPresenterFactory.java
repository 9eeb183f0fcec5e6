/*
 * Builds CraftsmanPresenter objects over a CraftsmanListContract model and view. get() passes the
 * resolved model and view to the presenter's constructor. It then sets four more fields through
 * CraftsmanPresenterMembersInjector's static setters. The six providers are stored once and asked
 * for values on every get(). No presenter is stored here, so each call performs the full
 * construction and injection sequence.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import com.cy.bmgjxt.courselist.contract.CraftsmanListContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CraftsmanPresenterFactory implements Factory<CraftsmanPresenter> {
    /**
     * The model and view providers must yield CraftsmanListContract types to match the presenter's
     * constructor.
     */
    private final Provider<CraftsmanListContract.Model> modelProvider;

    private final Provider<CraftsmanListContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Captures the providers only; nothing is resolved until get().
     */
    public CraftsmanPresenterFactory(Provider<CraftsmanListContract.Model> modelProvider,
                                     Provider<CraftsmanListContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static wrapper around the constructor with an identical parameter list.
     */
    public static CraftsmanPresenterFactory create(Provider<CraftsmanListContract.Model> modelProvider,
                                                   Provider<CraftsmanListContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new CraftsmanPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds a presenter whose four injected fields are still unset.
     */
    public static CraftsmanPresenter newInstance(CraftsmanListContract.Model model,
                                                 CraftsmanListContract.View rootView) {
        return new CraftsmanPresenter(model, rootView);
    }

    @Override
    public CraftsmanPresenter get() {
        // The model and view are obtained and the constructor runs before any field provider is
        // asked for a value.
        CraftsmanPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        CraftsmanPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CraftsmanPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CraftsmanPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CraftsmanPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // At this point the constructor arguments and all four fields are in place.
        return instance;
    }
}
