/*
 * Writes four dependencies into a VerifiedPresenter that has already been constructed. Stored
 * providers for the error handler, Application, ImageLoader and AppManager are asked inside
 * injectMembers(), each once per call. The results go through four public static setters, the same
 * ones VerifiedPresenter_Factory calls after its own construction step.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * {@link FieldInjector} 的实现类,以后调用 {@link #injectMembers(VerifiedPresenter)}
 * 方法就可以将 {@link VerifiedPresenter} 中带有注解的 Field 注入进去
 * ================================================
 */
public final class VerifiedPresenter_MembersInjector implements MembersInjector<VerifiedPresenter> {
    /**
     * Captured once by the constructor and kept final, while their results are fetched again on
     * every injectMembers() call.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public VerifiedPresenter_MembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Wraps the four providers in a new injector and returns it as a MembersInjector.
     */
    public static MembersInjector<VerifiedPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new VerifiedPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructs nothing. On an instance that was already injected, it fetches again from every
     * provider and replaces the four fields.
     */
    @Override
    public void injectMembers(VerifiedPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Each static setter is a bare assignment that works without an injector instance. Passing
     * null stores null.
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.VerifiedPresenter.mErrorHandler")
    public static void injectErrorHandler(VerifiedPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.VerifiedPresenter.mApplication")
    public static void injectApplication(VerifiedPresenter instance, Application application) {
        instance.application = application;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.VerifiedPresenter.mImageLoader")
    public static void injectImageLoader(VerifiedPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * AppManager is written last, both here and in the factory, after the other three fields.
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.VerifiedPresenter.mAppManager")
    public static void injectAppManager(VerifiedPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
