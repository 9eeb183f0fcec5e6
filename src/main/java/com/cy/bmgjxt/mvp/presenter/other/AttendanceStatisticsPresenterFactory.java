/*
 * Builds AttendanceStatisticsPresenter objects for Dagger. The constructor stores six providers.
 * Each get() call takes the model and view from two of them to construct a new presenter, then
 * fills its four injected fields from the other four through the static setters of
 * AttendanceStatisticsPresenterMembersInjector. create() wraps the providers in a new factory,
 * while newInstance() builds a bare presenter with no field injection at all.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import com.cy.bmgjxt.home.AttendanceStatisticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttendanceStatisticsPresenterFactory implements Factory<AttendanceStatisticsPresenter> {
  /**
   * Supplies the model passed as the presenter's first constructor argument; it is read once on
   * every get() call.
   */
  private final Provider<AttendanceStatisticsContract.AttendanceStatisticsModel2> modelProvider;

  private final Provider<AttendanceStatisticsContract.AttendanceStatisticsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public AttendanceStatisticsPresenterFactory(
      Provider<AttendanceStatisticsContract.AttendanceStatisticsModel2> modelProvider,
      Provider<AttendanceStatisticsContract.AttendanceStatisticsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Only the providers are stored here; no dependency is resolved until get() runs.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AttendanceStatisticsPresenter get() {
    AttendanceStatisticsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Field order matches injectMembers in the members injector: error handler, application, image
    // loader, app manager.
    AttendanceStatisticsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AttendanceStatisticsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AttendanceStatisticsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AttendanceStatisticsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AttendanceStatisticsPresenterFactory create(
      Provider<AttendanceStatisticsContract.AttendanceStatisticsModel2> modelProvider,
      Provider<AttendanceStatisticsContract.AttendanceStatisticsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AttendanceStatisticsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls the presenter's constructor directly, so the returned object still has its four injected
   * fields unset until the injector's setters are applied.
   */
  public static AttendanceStatisticsPresenter newInstance(
      AttendanceStatisticsContract.AttendanceStatisticsModel2 model,
      AttendanceStatisticsContract.AttendanceStatisticsView rootView) {
    return new AttendanceStatisticsPresenter(model, rootView);
  }
}
