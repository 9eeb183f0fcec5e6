/*
 * Assigns framework dependencies, the RxErrorHandler, Application, ImageLoader and AppManager, to
 * the fields of a ClassInformPresenter after it has been constructed. The injector holds four
 * providers, and injectMembers asks each for a value and passes it to one static setter per field.
 * ClassInformPresenterFactory reuses those static setters when it builds a presenter, so both
 * paths write the fields the same way.
 */
package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassInformMembersInjector implements dagger.MembersInjector<ClassInformPresenter> {
    /**
     * Kept as providers so each injectMembers call resolves fresh values. This matters when a
     * provider is unscoped and returns a new object on every get().
     */
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public ClassInformMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandler = errorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    public static dagger.MembersInjector<ClassInformPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                     Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
                                                     Provider<AppManager> appManagerProvider) {
        // Equivalent to calling the constructor; the declared return type is the MembersInjector
        // interface.
        return new ClassInformMembersInjector(errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    // Fills the presenter's injected fields from the providers.
    @Override
    public void injectMembers(ClassInformPresenter instance) {
        // Calls run in a fixed order, so an exception from a later provider leaves the earlier
        // fields already written.
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectImageLoader(instance, imageLoader.get());
        injectAppManager(instance, appManager.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassInformPresenter.mAppManager")
    public static void injectAppManager(ClassInformPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassInformPresenter.mApplication")
    public static void injectApplication(ClassInformPresenter instance, Application application) {
        // Overwrites any earlier value with no check. Repeated injection keeps only the last
        // value, and null is stored as is.
        instance.application = application;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassInformPresenter.mErrorHandler")
    public static void injectErrorHandler(ClassInformPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassInformPresenter.mImageLoader")
    public static void injectImageLoader(ClassInformPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
