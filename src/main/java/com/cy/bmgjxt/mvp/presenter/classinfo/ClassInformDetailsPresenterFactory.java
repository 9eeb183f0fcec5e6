/*
 * Builds a fully wired ClassInformDetailsPresenter each time get is called. The model and view
 * from MessageDetailContract go into the constructor through newInstance. The four framework
 * dependencies are then set on the new object through the static setters of
 * ClassInformDetailsMembersInjector, so both classes must agree on which fields exist. The factory
 * keeps only its six providers and caches no presenter.
 */
package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import com.cy.bmgjxt.classroom.MessageDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassInformDetailsPresenterFactory implements Factory<ClassInformDetailsPresenter> {
    /**
     * Model and view providers feed the constructor; the other four feed field injection after
     * construction.
     */
    private final Provider<MessageDetailContract.Model> model;
    private final Provider<MessageDetailContract.View2> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public ClassInformDetailsPresenterFactory(Provider<MessageDetailContract.Model> modelProvider, Provider<MessageDetailContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.model = modelProvider;
        this.view = viewProvider;
        this.errorHandler = errorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    @Override
    public ClassInformDetailsPresenter get() {
        // The constructor runs first and the fields are written after. While the presenter's
        // constructor runs, the four injected fields still hold their defaults, so it must not use
        // them.
        ClassInformDetailsPresenter instance = newInstance(this.model.get(), this.view.get());
        ClassInformDetailsMembersInjector.injectErrorHandler(instance, this.errorHandler.get());
        ClassInformDetailsMembersInjector.injectApplication(instance, this.application.get());
        ClassInformDetailsMembersInjector.injectImageLoader(instance, this.imageLoader.get());
        ClassInformDetailsMembersInjector.injectAppManager(instance, this.appManager.get());
        return instance;
    }

    public static ClassInformDetailsPresenterFactory create(Provider<MessageDetailContract.Model> modelProvider, Provider<MessageDetailContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ClassInformDetailsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ClassInformDetailsPresenter newInstance(MessageDetailContract.Model model, MessageDetailContract.View2 rootView) {
        // Runs only the constructor. A presenter made here has none of the four fields set until
        // injectMembers or the static setters are applied to it.
        return new ClassInformDetailsPresenter(model, rootView);
    }
}
