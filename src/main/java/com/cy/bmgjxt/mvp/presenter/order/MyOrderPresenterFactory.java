/*
 * Builds MyOrderPresenter instances for Dagger. get() constructs a presenter from the model and
 * view providers, then writes its four injected fields through MyOrderPresenterMembersInjector's
 * static setters, so the fields are set only after the constructor has run. All six providers are
 * queried once per get() call, and each call returns a new presenter.
 */
package com.cy.bmgjxt.mvp.presenter.order;

import android.app.Application;

import com.cy.bmgjxt.order.OrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The factory keeps one provider for each dependency and resolves none of them until get() is
 * called.
 */
public final class MyOrderPresenterFactory implements Factory<MyOrderPresenter> {
    private final Provider<OrderContract.OrderModel> modelProvider;

    private final Provider<OrderContract.OrderView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public MyOrderPresenterFactory(Provider<OrderContract.OrderModel> modelProvider, Provider<OrderContract.OrderView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MyOrderPresenter get() {
        // The order matters: construct first with model and view, then inject the fields, which
        // matches how the presenter expects its dependencies.
        MyOrderPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        MyOrderPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MyOrderPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MyOrderPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MyOrderPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point that does the same as the constructor. It stores the six providers
     * without calling any of them.
     */
    public static MyOrderPresenterFactory create(Provider<OrderContract.OrderModel> modelProvider, Provider<OrderContract.OrderView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MyOrderPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructs the presenter only. A caller using this directly must set the four injected
     * fields itself, or they stay null.
     */
    public static MyOrderPresenter newInstance(OrderContract.OrderModel model, OrderContract.OrderView view) {
        return new MyOrderPresenter(model, view);
    }
}
