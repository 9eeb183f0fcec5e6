/*
 * Produces a new ClassInformPresenter on every get call. ClassMessageContract's model and view go
 * to the constructor, and four framework fields are then filled through
 * ClassInformMembersInjector's static setters. The six providers are the only state, and no
 * presenter is cached, so each caller of get receives a separate instance.
 */
package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import com.cy.bmgjxt.classroom.ClassMessageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassInformPresenterFactory implements Factory<ClassInformPresenter> {
    /**
     * The model and view providers are resolved once per get, so an unscoped binding gives each
     * presenter its own model and view.
     */
    private final Provider<ClassMessageContract.Model> model;
    private final Provider<ClassMessageContract.View2> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public ClassInformPresenterFactory(Provider<ClassMessageContract.Model> modelProvider, Provider<ClassMessageContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.model = modelProvider;
        this.view = viewProvider;
        this.errorHandler = errorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    @Override
    public ClassInformPresenter get() {
        // The presenter must exist before its fields can be written. As a result, its constructor
        // cannot rely on the injected fields.
        ClassInformPresenter instance = newInstance(this.model.get(), this.view.get());
        ClassInformMembersInjector.injectErrorHandler(instance, this.errorHandler.get());
        ClassInformMembersInjector.injectApplication(instance, this.application.get());
        ClassInformMembersInjector.injectImageLoader(instance, this.imageLoader.get());
        ClassInformMembersInjector.injectAppManager(instance, this.appManager.get());
        return instance;
    }

    public static ClassInformPresenterFactory create(Provider<ClassMessageContract.Model> modelProvider, Provider<ClassMessageContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Static alternative to the constructor with the same argument order.
        return new ClassInformPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ClassInformPresenter newInstance(ClassMessageContract.Model model, ClassMessageContract.View2 rootView) {
        // Skips field injection entirely. Callers that use it alone get a presenter whose error
        // handler, application, image loader and app manager are unset.
        return new ClassInformPresenter(model, rootView);
    }
}
