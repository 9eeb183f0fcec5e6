/*
 * Injects an RxErrorHandler, the Application, an ImageLoader and an AppManager into an already
 * constructed ClassSignInPresenter. The four providers given at construction are resolved on every
 * injectMembers call, and each value is written by a dedicated static setter.
 * ClassSignInPresenterFactory shares those setters, so both ways of producing a presenter set the
 * same four fields in the same way.
 */
package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassSignInMembersInjector implements dagger.MembersInjector<ClassSignInPresenter> {
    /**
     * No value is fetched when the injector is built; each provider is asked only inside
     * injectMembers.
     */
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public ClassSignInMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandler = errorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    public static dagger.MembersInjector<ClassSignInPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                     Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
                                                     Provider<AppManager> appManagerProvider) {
        // Behaves like the constructor; callers receive the result typed as MembersInjector.
        return new ClassSignInMembersInjector(errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    // Fills the presenter's injected fields from the providers.
    @Override
    public void injectMembers(ClassSignInPresenter instance) {
        // The order is fixed: error handler, application, image loader, app manager. If a get
        // throws, fields set before it remain and later ones are untouched.
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectImageLoader(instance, imageLoader.get());
        injectAppManager(instance, appManager.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassSignInPresenter.mAppManager")
    public static void injectAppManager(ClassSignInPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassSignInPresenter.mApplication")
    public static void injectApplication(ClassSignInPresenter instance, Application application) {
        instance.application = application;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassSignInPresenter.mErrorHandler")
    public static void injectErrorHandler(ClassSignInPresenter instance, RxErrorHandler errorHandler) {
        // Assigns as given, storing null without a check; calling again overwrites the earlier
        // value.
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassSignInPresenter.mImageLoader")
    public static void injectImageLoader(ClassSignInPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
