package com.cy.bmgjxt.mvp.presenter.main;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the four injected fields of StudyCenterPresenter by direct assignment, so those fields
 * must stay non-private and keep these exact names.
 */
public final class StudyCenterPresenter_MembersInjector implements e.g_2<StudyCenterPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.d.e.c_2> imageLoaderProvider;
    private final Provider<com.jess.arms.e.g_2> appManagerProvider;

    public StudyCenterPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.d.e.c_2> imageLoaderProvider, Provider<com.jess.arms.e.g_2> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory that keeps the providers unresolved; nothing is fetched until an instance is
     * injected.
     */
    public static e.g_2<StudyCenterPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.d.e.c_2> imageLoaderProvider, Provider<com.jess.arms.e.g_2> appManagerProvider) {
        return new StudyCenterPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void a(StudyCenterPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Static so the field can be set without an injector instance. The annotation names the exact
     * field this method writes.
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
    public static void injectImageLoader(StudyCenterPresenter instance, com.jess.arms.d.e.c_2 mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.StudyCenterPresenter.mAppManager")
    public static void injectAppManager(StudyCenterPresenter instance, com.jess.arms.e.g_2 mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
