/*
 * Builds CraftsmanDetailsPresenter objects with a CraftsmanDetailContract model and view. get()
 * first constructs the presenter from those two provider values. It then sets errorHandler,
 * application, imageLoader and appManager through the static setters of
 * CraftsmanDetailsPresenterMembersInjector. The six providers are stored once at construction and
 * asked again on every get(). The factory keeps no instance of its own, so any reuse of presenters
 * depends on the caller.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import com.cy.bmgjxt.courselist.contract.CraftsmanDetailContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CraftsmanDetailsPresenterFactory implements Factory<CraftsmanDetailsPresenter> {
    /**
     * Supplies the first constructor argument; swapping its type would also require changing
     * newInstance and the presenter's constructor.
     */
    private final Provider<CraftsmanDetailContract.Model> modelProvider;

    private final Provider<CraftsmanDetailContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Stores the providers without calling them, so building the factory resolves no dependencies.
     */
    public CraftsmanDetailsPresenterFactory(Provider<CraftsmanDetailContract.Model> modelProvider,
                                            Provider<CraftsmanDetailContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static shortcut to the constructor with the same argument order.
     */
    public static CraftsmanDetailsPresenterFactory create(
            Provider<CraftsmanDetailContract.Model> modelProvider,
            Provider<CraftsmanDetailContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new CraftsmanDetailsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Gives a presenter with only its constructor run; a caller using this alone must set the four
     * injected fields itself.
     */
    public static CraftsmanDetailsPresenter newInstance(CraftsmanDetailContract.Model model,
                                                        CraftsmanDetailContract.View rootView) {
        return new CraftsmanDetailsPresenter(model, rootView);
    }

    @Override
    public CraftsmanDetailsPresenter get() {
        // Construction happens before any field is assigned, so the presenter's constructor sees
        // the four injected fields as unset.
        CraftsmanDetailsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        // These four setters are independent, so their order has no effect on the result.
        CraftsmanDetailsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CraftsmanDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CraftsmanDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CraftsmanDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
