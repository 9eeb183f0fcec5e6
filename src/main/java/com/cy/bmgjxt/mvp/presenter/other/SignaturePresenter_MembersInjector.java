/*
 * Sets four fields of an already built SignaturePresenter from stored providers. injectMembers()
 * asks each of the four providers once and hands each result to a matching public static setter.
 * SignaturePresenter_Factory calls the same setters directly after it constructs a presenter, so
 * both paths write the fields the same way and in the same order.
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
 * {@link FieldInjector} 的实现类,以后调用 {@link #injectMembers(SignaturePresenter)}
 * 方法就可以将 {@link SignaturePresenter} 中带有注解的 Field 注入进去
 * ================================================
 */
public final class SignaturePresenter_MembersInjector implements MembersInjector<SignaturePresenter> {
    /**
     * The four providers are only stored by create() and the constructor; they are first asked
     * when injectMembers() runs.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public SignaturePresenter_MembersInjector(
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
     * Returns a new injector typed as Dagger's MembersInjector interface. Each call builds a
     * separate injector around the given providers.
     */
    public static MembersInjector<SignaturePresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new SignaturePresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Can be called on a presenter built by any means. Calling it twice asks the providers again
     * and overwrites all four fields. The order matches the factory's: error handler, Application,
     * ImageLoader, AppManager.
     */
    @Override
    public void injectMembers(SignaturePresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Each setter writes straight to the presenter's field with no check. A null argument leaves
     * the field null, and a second call replaces the earlier value. The field must be visible from
     * this package for the assignment to compile.
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.SignaturePresenter.mErrorHandler")
    public static void injectErrorHandler(SignaturePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.SignaturePresenter.mApplication")
    public static void injectApplication(SignaturePresenter instance, Application application) {
        instance.application = application;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.SignaturePresenter.mImageLoader")
    public static void injectImageLoader(SignaturePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.SignaturePresenter.mAppManager")
    public static void injectAppManager(SignaturePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
