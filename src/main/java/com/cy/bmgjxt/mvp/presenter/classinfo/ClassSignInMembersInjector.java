package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import com.jess.arms.d.e.c_2;
import com.jess.arms.e.g_2;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes four fields of a ClassSignInPresenter that was already constructed.
 * ClassSignInPresenterFactory also calls the static setters below, so a change here affects both
 * paths.
 */
public final class ClassSignInMembersInjector implements e.g_2<ClassSignInPresenter> {
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<c_2> imageLoader;
    private final Provider<g_2> appManager;

    public ClassSignInMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                      Provider<Application> applicationProvider, Provider<c_2> imageLoaderProvider, Provider<g_2> appManagerProvider) {
        this.errorHandler = errorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    public static e.g_2<ClassSignInPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                     Provider<Application> applicationProvider, Provider<c_2> imageLoaderProvider,
                                                     Provider<g_2> appManagerProvider) {
        return new ClassSignInMembersInjector(errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    // Fills the presenter's injected fields from the providers.
    @Override
    public void a(ClassSignInPresenter instance) {
        // All four providers are asked again on every call. If one throws, the fields written
        // before it stay changed and the later ones keep their previous values.
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectImageLoader(instance, imageLoader.get());
        injectAppManager(instance, appManager.get());
    }

    /**
     * The string identifies the field assigned below and must match its name. Values go in
     * unchecked, null included, replacing whatever was there.
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassSignInPresenter.mAppManager")
    public static void injectAppManager(ClassSignInPresenter instance, g_2 appManager) {
        instance.mAppManager = appManager;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassSignInPresenter.mApplication")
    public static void injectApplication(ClassSignInPresenter instance, Application application) {
        instance.mApplication = application;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassSignInPresenter.mErrorHandler")
    public static void injectErrorHandler(ClassSignInPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassSignInPresenter.mImageLoader")
    public static void injectImageLoader(ClassSignInPresenter instance, c_2 imageLoader) {
        instance.mImageLoader = imageLoader;
    }
}
