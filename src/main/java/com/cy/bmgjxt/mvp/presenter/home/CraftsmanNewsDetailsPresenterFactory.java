/*
 * Builds CraftsmanNewsDetailsPresenter objects whose model and view come from NewsListContractAlt.
 * A get() call constructs the presenter from the model and view providers. It then sets
 * errorHandler, application, imageLoader and appManager through static setters on
 * CraftsmanNewsDetailsPresenterMembersInjector. All six providers are captured once and queried on
 * every get(). No presenter is kept here, so each call goes through the whole build again.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import com.cy.bmgjxt.courselist.contract.NewsListContractAlt;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CraftsmanNewsDetailsPresenterFactory implements Factory<CraftsmanNewsDetailsPresenter> {
    /**
     * The model and view providers use the NewsListContractAlt types, which must match the
     * presenter's constructor parameters.
     */
    private final Provider<NewsListContractAlt.Model> modelProvider;

    private final Provider<NewsListContractAlt.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Only stores the providers; no dependency is resolved until get() runs.
     */
    public CraftsmanNewsDetailsPresenterFactory(Provider<NewsListContractAlt.Model> modelProvider,
                                                Provider<NewsListContractAlt.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static form of the constructor, taking the same six providers in the same order.
     */
    public static CraftsmanNewsDetailsPresenterFactory create(
            Provider<NewsListContractAlt.Model> modelProvider,
            Provider<NewsListContractAlt.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new CraftsmanNewsDetailsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a presenter with its constructor run but its four injected fields not yet assigned.
     */
    public static CraftsmanNewsDetailsPresenter newInstance(NewsListContractAlt.Model model,
                                                            NewsListContractAlt.View rootView) {
        return new CraftsmanNewsDetailsPresenter(model, rootView);
    }

    @Override
    public CraftsmanNewsDetailsPresenter get() {
        // The model and view are resolved before any field provider, so a failure in either stops
        // the build before field injection.
        CraftsmanNewsDetailsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        CraftsmanNewsDetailsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CraftsmanNewsDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CraftsmanNewsDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CraftsmanNewsDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The presenter is complete only at this point, after all four setters have run.
        return instance;
    }
}
