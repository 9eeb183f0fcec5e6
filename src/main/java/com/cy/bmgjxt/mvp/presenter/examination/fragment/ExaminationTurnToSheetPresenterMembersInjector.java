/*
 * Writes four dependencies into an existing ExaminationTurnToSheetPresenter: error handler,
 * Application, image loader and app manager. Each comes from a Dagger provider that injectMembers
 * queries once per call. The static per-field methods let ExaminationTurnToSheetPresenterFactory
 * reuse the same assignments right after it constructs a presenter, so there is one place that
 * defines how each field is filled.
 */
package com.cy.bmgjxt.mvp.presenter.examination.fragment;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExaminationTurnToSheetPresenterMembersInjector implements MembersInjector<ExaminationTurnToSheetPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Holds the providers; no value is fetched until injectMembers is called.
     */
    public ExaminationTurnToSheetPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(ExaminationTurnToSheetPresenter instance) {
        // Assigned in a fixed order. An exception from one provider leaves the remaining fields
        // untouched.
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());

    }

    /**
     * Static form of the constructor, returned through the MembersInjector interface.
     */
    public static MembersInjector<ExaminationTurnToSheetPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ExaminationTurnToSheetPresenterMembersInjector(
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }


    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationTurnToSheetPresenter.mErrorHandler")
    public static void injectErrorHandler(ExaminationTurnToSheetPresenter instance, RxErrorHandler errorHandler) {
        // Requires the presenter's errorHandler field to be accessible from this package, since it
        // is assigned directly. The same applies to the methods below.
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationTurnToSheetPresenter.mApplication")
    public static void injectApplication(ExaminationTurnToSheetPresenter instance, Application application) {
        instance.application = application;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationTurnToSheetPresenter.mImageLoader")
    public static void injectImageLoader(ExaminationTurnToSheetPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationTurnToSheetPresenter.mAppManager")
    public static void injectAppManager(ExaminationTurnToSheetPresenter instance, AppManager appManager) {
        // Overwrites the current app manager with whatever the provider returned, null included.
        instance.appManager = appManager;
    }

}
