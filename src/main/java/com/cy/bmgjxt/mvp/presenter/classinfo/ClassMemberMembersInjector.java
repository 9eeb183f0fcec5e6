/*
 * Fills the RxErrorHandler, Application, ImageLoader and AppManager fields of a
 * ClassMemberPresenter that has already been built. An instance wraps four providers, and
 * injectMembers reads one value from each and delegates the write to a static setter.
 * ClassMemberPresenterFactory calls those same setters when it creates a presenter. Apart from the
 * providers the injector keeps no state, so one instance can inject any number of presenters.
 */
package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassMemberMembersInjector implements dagger.MembersInjector<ClassMemberPresenter> {
    /**
     * Holding providers defers resolution to each injectMembers call instead of fixing the values
     * when the injector is created.
     */
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public ClassMemberMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandler = errorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    public static dagger.MembersInjector<ClassMemberPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                     Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
                                                     Provider<AppManager> appManagerProvider) {
        // Same as constructing ClassMemberMembersInjector with these providers.
        return new ClassMemberMembersInjector(errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    // Fills the presenter's injected fields from the providers.
    @Override
    public void injectMembers(ClassMemberPresenter instance) {
        // Every call resolves all four providers anew, in this order. A failure part-way leaves
        // the presenter partly injected, with the earlier fields already written.
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectImageLoader(instance, imageLoader.get());
        injectAppManager(instance, appManager.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassMemberPresenter.mAppManager")
    public static void injectAppManager(ClassMemberPresenter instance, AppManager appManager) {
        // Direct assignment with no null check; a second call replaces the first value.
        instance.appManager = appManager;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassMemberPresenter.mApplication")
    public static void injectApplication(ClassMemberPresenter instance, Application application) {
        instance.application = application;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassMemberPresenter.mErrorHandler")
    public static void injectErrorHandler(ClassMemberPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassMemberPresenter.mImageLoader")
    public static void injectImageLoader(ClassMemberPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
