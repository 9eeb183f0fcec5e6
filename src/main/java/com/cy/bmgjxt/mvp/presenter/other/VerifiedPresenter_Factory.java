/*
 * Creates VerifiedPresenter objects from a FaceVerifyContract model and view. get() takes a
 * FaceVerifyModel and a FaceVerifyView from its providers, constructs the presenter, then sets
 * four more fields through the static setters of VerifiedPresenter_MembersInjector. The six
 * providers are kept in final fields from construction on. Each get() asks all six once and
 * returns a new presenter, never a cached one.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import com.cy.bmgjxt.home.FaceVerifyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 当执行 {@link #get()} 方法时, 用 model 和 view 两个参数 new 出一个 {@link VerifiedPresenter },
 * 再通过 {@link VerifiedPresenter_MembersInjector} 的方法将其中的 Field 注入进去。
 * ================================================
 */
public final class VerifiedPresenter_Factory implements Factory<VerifiedPresenter> {
    /**
     * Source of the FaceVerifyModel handed to the constructor.
     */
    private final Provider<FaceVerifyContract.FaceVerifyModel> modelProvider;

    /**
     * Receives the constructor's rootViewProvider argument.
     */
    private final Provider<FaceVerifyContract.FaceVerifyView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public VerifiedPresenter_Factory(
            Provider<FaceVerifyContract.FaceVerifyModel> modelProvider,
            Provider<FaceVerifyContract.FaceVerifyView> rootViewProvider,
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
    public VerifiedPresenter get() {
        // Fetches the model, then the view. get() and any direct caller build the presenter the
        // same way, through newInstance().
        VerifiedPresenter presenter = newInstance(modelProvider.get(), viewProvider.get());
        // Injection runs after construction, so the VerifiedPresenter constructor sees none of
        // these four values from this code.
        VerifiedPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        VerifiedPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
        VerifiedPresenter_MembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        VerifiedPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Forwards the providers to the constructor by position and does nothing else.
     */
    public static VerifiedPresenter_Factory create(
            Provider<FaceVerifyContract.FaceVerifyModel> modelProvider,
            Provider<FaceVerifyContract.FaceVerifyView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new VerifiedPresenter_Factory(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Runs only the constructor and leaves the four injected fields to the setters.
     */
    public static VerifiedPresenter newInstance(FaceVerifyContract.FaceVerifyModel model, FaceVerifyContract.FaceVerifyView rootView) {
        return new VerifiedPresenter(model, rootView);
    }
}
