/*
 * Builds a SignaturePresenter for Dagger. get() asks the model and view providers for the two
 * constructor arguments, then sets the error handler, Application, ImageLoader and AppManager
 * through the static setters of SignaturePresenter_MembersInjector. The constructor and create()
 * only store the six providers, and none of them is asked until get() runs. Each get() asks every
 * provider once and returns a new presenter.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import com.cy.bmgjxt.home.SignatureContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 当执行 {@link #get()} 方法时, 用 model 和 view 两个参数 new 出一个 {@link SignaturePresenter },
 * 再通过 {@link SignaturePresenter_MembersInjector} 的方法将其中的 Field 注入进去。
 * ================================================
 */
public final class SignaturePresenter_Factory implements Factory<SignaturePresenter> {
    private final Provider<SignatureContract.SignatureModel2> modelProvider;

    /**
     * Holds the provider passed in as rootViewProvider; only the field name differs from the
     * parameter.
     */
    private final Provider<SignatureContract.SignatureView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public SignaturePresenter_Factory(
            Provider<SignatureContract.SignatureModel2> modelProvider,
            Provider<SignatureContract.SignatureView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SignaturePresenter get() {
        // Java evaluates arguments left to right, so the model is fetched before the view, and
        // both are fetched before any field is set.
        SignaturePresenter presenter = newInstance(modelProvider.get(), viewProvider.get());
        // Fields are set only after the constructor returns, so SignaturePresenter's constructor
        // cannot rely on these four values. They are assigned in this order: error handler,
        // Application, ImageLoader, AppManager.
        SignaturePresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        SignaturePresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
        SignaturePresenter_MembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        SignaturePresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Does the same as the constructor. All six providers are passed by position, so their order
     * must match.
     */
    public static SignaturePresenter_Factory create(
            Provider<SignatureContract.SignatureModel2> modelProvider,
            Provider<SignatureContract.SignatureView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new SignaturePresenter_Factory(
                modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Runs only the constructor, so a presenter made this way does not get its four injected
     * fields from this call.
     */
    public static SignaturePresenter newInstance(SignatureContract.SignatureModel2 model, SignatureContract.SignatureView rootView) {
        return new SignaturePresenter(model, rootView);
    }
}
