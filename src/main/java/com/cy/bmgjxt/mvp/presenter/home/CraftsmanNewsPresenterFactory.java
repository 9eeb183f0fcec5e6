/*
 * Builds CraftsmanNewsPresenter objects using a NewsListContract model and view. get() resolves
 * the model and view, constructs the presenter with them, and then assigns four further
 * dependencies. Those assignments go through the static setters of
 * CraftsmanNewsPresenterMembersInjector. The six providers are fixed when the factory is built,
 * and each get() queries them again. This yields a newly assembled presenter each time.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import com.cy.bmgjxt.courselist.contract.NewsListContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CraftsmanNewsPresenterFactory implements Factory<CraftsmanNewsPresenter> {
    /**
     * NewsListContract here, not NewsListContractAlt, so this presenter and
     * CraftsmanNewsDetailsPresenter take different model and view types.
     */
    private final Provider<NewsListContract.Model> modelProvider;

    private final Provider<NewsListContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Keeps the providers as given; no value is fetched during construction.
     */
    public CraftsmanNewsPresenterFactory(Provider<NewsListContract.Model> modelProvider,
                                         Provider<NewsListContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static equivalent of the constructor for callers that build factories through create
     * methods.
     */
    public static CraftsmanNewsPresenterFactory create(Provider<NewsListContract.Model> modelProvider,
                                                       Provider<NewsListContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new CraftsmanNewsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor only; the four injected fields are still unset on the returned presenter.
     */
    public static CraftsmanNewsPresenter newInstance(NewsListContract.Model model,
                                                     NewsListContract.View rootView) {
        return new CraftsmanNewsPresenter(model, rootView);
    }

    @Override
    public CraftsmanNewsPresenter get() {
        // The presenter is built before its fields are set, so the constructor runs without error
        // handling, application, image loading or app manager access.
        CraftsmanNewsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        CraftsmanNewsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CraftsmanNewsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CraftsmanNewsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CraftsmanNewsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Returned only after all four setters have run.
        return instance;
    }
}
