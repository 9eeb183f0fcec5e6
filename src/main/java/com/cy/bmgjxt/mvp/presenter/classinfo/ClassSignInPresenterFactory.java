/*
 * Returns a new ClassSignInPresenter for each get call. ClassSignInContract's model and view are
 * passed to the constructor through newInstance. The four framework dependencies are then written
 * through ClassSignInMembersInjector's static setters. Nothing is cached between calls; only the
 * six providers are kept.
 */
package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import com.cy.bmgjxt.classroom.ClassSignInContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassSignInPresenterFactory implements Factory<ClassSignInPresenter> {
    /**
     * Each provider is queried once per get. How many presenters share a dependency therefore
     * depends on the provider's scoping, not on this factory.
     */
    private final Provider<ClassSignInContract.Model> model;
    private final Provider<ClassSignInContract.View2> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public ClassSignInPresenterFactory(Provider<ClassSignInContract.Model> modelProvider, Provider<ClassSignInContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.model = modelProvider;
        this.view = viewProvider;
        this.errorHandler = errorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    @Override
    public ClassSignInPresenter get() {
        // The constructor runs before any of the four fields is set, so it sees them at their
        // default values.
        ClassSignInPresenter instance = newInstance(this.model.get(), this.view.get());
        ClassSignInMembersInjector.injectErrorHandler(instance, this.errorHandler.get());
        ClassSignInMembersInjector.injectApplication(instance, this.application.get());
        ClassSignInMembersInjector.injectImageLoader(instance, this.imageLoader.get());
        ClassSignInMembersInjector.injectAppManager(instance, this.appManager.get());
        // A provider that throws aborts get, and no presenter reaches the caller.
        return instance;
    }

    public static ClassSignInPresenterFactory create(Provider<ClassSignInContract.Model> modelProvider, Provider<ClassSignInContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ClassSignInPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ClassSignInPresenter newInstance(ClassSignInContract.Model model, ClassSignInContract.View2 rootView) {
        // Builds the presenter without field injection; any code using this directly has to apply
        // the injector's setters itself.
        return new ClassSignInPresenter(model, rootView);
    }
}
