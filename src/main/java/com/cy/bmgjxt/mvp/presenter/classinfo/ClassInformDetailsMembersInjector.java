/*
 * Writes the RxErrorHandler, Application, ImageLoader and AppManager fields of an existing
 * ClassInformDetailsPresenter. Four providers are captured at construction, and injectMembers
 * resolves each one and routes the value through the static setter for that field.
 * ClassInformDetailsPresenterFactory also calls these static setters right after it constructs a
 * presenter. In the shown code the setters are therefore the single place where these four fields
 * are written.
 */
package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassInformDetailsMembersInjector implements dagger.MembersInjector<ClassInformDetailsPresenter> {
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public ClassInformDetailsMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                             Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // No provider is called here. Resolution waits until injectMembers, so building the
        // injector triggers no provider side effects.
        this.errorHandler = errorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    public static dagger.MembersInjector<ClassInformDetailsPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
                                                            Provider<AppManager> appManagerProvider) {
        return new ClassInformDetailsMembersInjector(errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    // Fills the presenter's injected fields from the providers.
    @Override
    public void injectMembers(ClassInformDetailsPresenter instance) {
        // Dependencies are fetched in this fixed order, error handler first and app manager last.
        // If a provider throws, the fields set before it stay set and the rest keep their old
        // values.
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectImageLoader(instance, imageLoader.get());
        injectAppManager(instance, appManager.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassInformDetailsPresenter.mAppManager")
    public static void injectAppManager(ClassInformDetailsPresenter instance, AppManager appManager) {
        // Stores the argument as given with no null check, so passing null clears the field.
        instance.appManager = appManager;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassInformDetailsPresenter.mApplication")
    public static void injectApplication(ClassInformDetailsPresenter instance, Application application) {
        instance.application = application;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassInformDetailsPresenter.mErrorHandler")
    public static void injectErrorHandler(ClassInformDetailsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassInformDetailsPresenter.mImageLoader")
    public static void injectImageLoader(ClassInformDetailsPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
