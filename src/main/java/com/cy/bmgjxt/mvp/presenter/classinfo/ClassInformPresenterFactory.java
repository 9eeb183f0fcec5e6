package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import com.cy.bmgjxt.classroom.ClassMessageContract;
import com.jess.arms.d.e.c_2;
import com.jess.arms.e.g_2;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get returns a fresh ClassInformPresenter. Whether its dependencies are shared depends on
 * how each provider is scoped.
 */
public final class ClassInformPresenterFactory implements Factory<ClassInformPresenter> {
    private final Provider<ClassMessageContract.Model> model;
    private final Provider<ClassMessageContract.View2> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<c_2> imageLoader;
    private final Provider<g_2> appManager;

    public ClassInformPresenterFactory(Provider<ClassMessageContract.Model> modelProvider, Provider<ClassMessageContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> imageLoaderProvider, Provider<g_2> appManagerProvider) {
        this.model = modelProvider;
        this.view = viewProvider;
        this.errorHandler = errorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    @Override
    public ClassInformPresenter get() {
        // The constructor takes only model and view. The four field values arrive after it
        // returns, so the constructor must not rely on them.
        ClassInformPresenter instance = newInstance(this.model.get(), this.view.get());
        // These setters live in ClassInformMembersInjector and change with it. If any get throws,
        // the half-built presenter is dropped.
        ClassInformMembersInjector.injectErrorHandler(instance, this.errorHandler.get());
        ClassInformMembersInjector.injectApplication(instance, this.application.get());
        ClassInformMembersInjector.injectImageLoader(instance, this.imageLoader.get());
        ClassInformMembersInjector.injectAppManager(instance, this.appManager.get());
        return instance;
    }

    public static ClassInformPresenterFactory create(Provider<ClassMessageContract.Model> modelProvider, Provider<ClassMessageContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> imageLoaderProvider, Provider<g_2> appManagerProvider) {
        return new ClassInformPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ClassInformPresenter newInstance(ClassMessageContract.Model model, ClassMessageContract.View2 rootView) {
        return new ClassInformPresenter(model, rootView);
    }
}
