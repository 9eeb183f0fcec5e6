/*
 * Fills the error handler, Application, ImageLoader and AppManager fields of an existing
 * TableOfContentsPresenter. The four providers are stored at construction and asked inside
 * injectMembers(), each once per call, and each result is passed to a public static setter.
 * TableOfContentsPresenter_Factory skips injectMembers() and calls those setters itself right
 * after construction, using its own providers.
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
 * {@link FieldInjector} 的实现类,以后调用 {@link #injectMembers(TableOfContentsPresenter)}
 * 方法就可以将 {@link TableOfContentsPresenter} 中带有注解的 Field 注入进去
 * ================================================
 */
public final class TableOfContentsPresenter_MembersInjector implements MembersInjector<TableOfContentsPresenter> {
    /**
     * These providers are asked only in injectMembers(); the static setters never touch them.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public TableOfContentsPresenter_MembersInjector(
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
     * Builds a new injector on every call; nothing is cached.
     */
    public static MembersInjector<TableOfContentsPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new TableOfContentsPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The presenter must already exist, because this runs no constructor. A repeat call asks every
     * provider again and overwrites all four fields.
     */
    @Override
    public void injectMembers(TableOfContentsPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * A plain field assignment with no null check and no return value. Whatever the caller passes,
     * null included, becomes the presenter's field.
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.TableOfContentsPresenter.mErrorHandler")
    public static void injectErrorHandler(TableOfContentsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.TableOfContentsPresenter.mApplication")
    public static void injectApplication(TableOfContentsPresenter instance, Application application) {
        instance.application = application;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.TableOfContentsPresenter.mImageLoader")
    public static void injectImageLoader(TableOfContentsPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * This is the last of the four writes, both in injectMembers() and in the factory's get().
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.TableOfContentsPresenter.mAppManager")
    public static void injectAppManager(TableOfContentsPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
