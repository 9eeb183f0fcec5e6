/*
 * Builds ChoInterestPresenter objects from six providers. Each get() call takes a model and a view
 * from the first two providers and passes them to the constructor. It then fills four more fields
 * through the static setters of ChoInterestPresenterMembersInjector. The model and view are typed
 * by CourseListContract. Nothing is cached here, so whether repeated get() calls share one
 * presenter depends on how the caller wraps this factory.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import com.cy.bmgjxt.courselist.contract.CourseListContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChoInterestPresenterFactory implements Factory<ChoInterestPresenter> {
    /**
     * Only the model and view providers feed the constructor; the other four supply values
     * assigned after construction.
     */
    private final Provider<CourseListContract.Model> modelProvider;

    private final Provider<CourseListContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ChoInterestPresenterFactory(Provider<CourseListContract.Model> modelProvider,
                                       Provider<CourseListContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static entry point with the same arguments as the constructor, so callers can build the
     * factory without new.
     */
    public static ChoInterestPresenterFactory create(Provider<CourseListContract.Model> modelProvider,
                                                     Provider<CourseListContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ChoInterestPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Runs only the constructor, so errorHandler, application, imageLoader and appManager are
     * still unset on the returned object.
     */
    public static ChoInterestPresenter newInstance(CourseListContract.Model model, CourseListContract.View rootView) {
        return new ChoInterestPresenter(model, rootView);
    }

    @Override
    public ChoInterestPresenter get() {
        // Constructor arguments are resolved before any field is set, so code inside the
        // presenter's constructor must not rely on the four injected fields.
        ChoInterestPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        ChoInterestPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ChoInterestPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ChoInterestPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ChoInterestPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Each call asks every provider again, so a provider that creates new objects yields a
        // fully separate presenter per call.
        return instance;
    }
}
