/*
 * Fills four injected fields of a StudyCenterPresenter, each from its own Provider. create only
 * wraps the providers. Each injectMembers call then asks every provider for one value and passes
 * it to a static setter that assigns the presenter's field directly, in the order error handler,
 * application, image loader, app manager. The static setters can also be called alone to set one
 * field without touching the others.
 */
package com.cy.bmgjxt.mvp.presenter.main;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyCenterPresenter_MembersInjector implements dagger.MembersInjector<StudyCenterPresenter> {
    /**
     * The providers are held for the injector's whole life, and get() is called again on every
     * injectMembers call. Whether two presenters share one object therefore depends on how each
     * provider is scoped.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public StudyCenterPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static dagger.MembersInjector<StudyCenterPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new StudyCenterPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(StudyCenterPresenter instance) {
        // This runs on an instance that is already constructed, so none of these fields are set
        // yet while the presenter's constructor runs.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * The annotation names the exact field this setter writes. Assigning it directly needs that
     * field to be non-private, which works because this class sits in the presenter's package.
     */
    @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.StudyCenterPresenter.mErrorHandler")
    public static void injectErrorHandler(StudyCenterPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.StudyCenterPresenter.mApplication")
    public static void injectApplication(StudyCenterPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.StudyCenterPresenter.mImageLoader")
    public static void injectImageLoader(StudyCenterPresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.StudyCenterPresenter.mAppManager")
    public static void injectAppManager(StudyCenterPresenter instance, com.jess.arms.integration.AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
