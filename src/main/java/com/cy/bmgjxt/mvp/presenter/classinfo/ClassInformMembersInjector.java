package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import com.jess.arms.d.e.c_2;
import com.jess.arms.e.g_2;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills four fields on a ClassInformPresenter built elsewhere. ClassInformPresenterFactory.get
 * calls the same static setters, so both paths write the same fields.
 */
public final class ClassInformMembersInjector implements e.g_2<ClassInformPresenter> {
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<c_2> imageLoader;
    private final Provider<g_2> appManager;

    public ClassInformMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                      Provider<Application> applicationProvider, Provider<c_2> imageLoaderProvider, Provider<g_2> appManagerProvider) {
        this.errorHandler = errorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    public static e.g_2<ClassInformPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                     Provider<Application> applicationProvider, Provider<c_2> imageLoaderProvider,
                                                     Provider<g_2> appManagerProvider) {
        return new ClassInformMembersInjector(errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    // Fills the presenter's injected fields from the providers.
    @Override
    public void a(ClassInformPresenter instance) {
        // Every call asks all four providers again. If one throws, the fields already written keep
        // their new values and the rest keep their old ones.
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectImageLoader(instance, imageLoader.get());
        injectAppManager(instance, appManager.get());
    }

    /**
     * The string must name the field written below. The assignment is direct, so the field needs
     * at least package access.
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassInformPresenter.mAppManager")
    public static void injectAppManager(ClassInformPresenter instance, g_2 appManager) {
        instance.mAppManager = appManager;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassInformPresenter.mApplication")
    public static void injectApplication(ClassInformPresenter instance, Application application) {
        instance.mApplication = application;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassInformPresenter.mErrorHandler")
    public static void injectErrorHandler(ClassInformPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassInformPresenter.mImageLoader")
    public static void injectImageLoader(ClassInformPresenter instance, c_2 imageLoader) {
        instance.mImageLoader = imageLoader;
    }
}
