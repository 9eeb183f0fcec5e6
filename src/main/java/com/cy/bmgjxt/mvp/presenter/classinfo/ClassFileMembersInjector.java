/*
 * Sets four framework dependencies, an RxErrorHandler, the Application, an ImageLoader and an
 * AppManager, on a ClassFilePresenter that already exists. The injector is built with one provider
 * per dependency, either directly or through create. Each injectMembers call pulls one value from
 * every provider and hands it to the matching static setter, which writes the presenter's field.
 * The setters are public and static, so other code can set a single field without an injector
 * instance.
 */
package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassFileMembersInjector implements dagger.MembersInjector<ClassFilePresenter> {
    /**
     * Providers are stored rather than values, so nothing is resolved when the injector is built.
     * Each injection gets whatever the provider returns at that moment.
     */
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    public ClassFileMembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.errorHandler = errorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    public static dagger.MembersInjector<ClassFilePresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Gives the same result as the constructor but returns the MembersInjector interface type.
        return new ClassFileMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    // Fills the presenter's injected fields from the providers.
    @Override
    public void injectMembers(ClassFilePresenter instance) {
        // Each provider's get() runs once per call. An unscoped provider gives each presenter its
        // own object, while a scoped one gives all of them the same object. Injecting the same
        // presenter twice overwrites the earlier values.
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectImageLoader(instance, imageLoader.get());
        injectAppManager(instance, appManager.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassFilePresenter.mAppManager")
    public static void injectAppManager(ClassFilePresenter instance, com.jess.arms.integration.AppManager appManager) {
        // Plain field write with no null check, so a null argument leaves the field null.
        instance.appManager = appManager;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassFilePresenter.mApplication")
    public static void injectApplication(ClassFilePresenter instance, Application application) {
        instance.application = application;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassFilePresenter.mErrorHandler")
    public static void injectErrorHandler(ClassFilePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassFilePresenter.mImageLoader")
    public static void injectImageLoader(ClassFilePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
