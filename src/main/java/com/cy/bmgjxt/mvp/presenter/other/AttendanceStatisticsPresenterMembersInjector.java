/*
 * Sets the four field-injected dependencies of AttendanceStatisticsPresenter. injectMembers reads
 * each provider once and hands the values to four static setters. The presenter's factory also
 * calls those setters directly after construction, so both paths write the same fields in the same
 * order. The setters assign the fields straight on the instance, which relies on those fields
 * being reachable from this package.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttendanceStatisticsPresenterMembersInjector implements dagger.MembersInjector<AttendanceStatisticsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Providers are kept unresolved; values are obtained only when injectMembers runs.
   */
  public AttendanceStatisticsPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Forwards the four providers in the fixed order error handler, application, image loader, app
   * manager.
   */
  public static dagger.MembersInjector<AttendanceStatisticsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AttendanceStatisticsPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AttendanceStatisticsPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.AttendanceStatisticsPresenter.mErrorHandler")
  public static void injectErrorHandler(AttendanceStatisticsPresenter instance,
      RxErrorHandler errorHandler) {
    // Plain assignment with no null check; it is static so the factory can inject without creating
    // an injector object.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.AttendanceStatisticsPresenter.mApplication")
  public static void injectApplication(AttendanceStatisticsPresenter instance,
      Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.AttendanceStatisticsPresenter.mImageLoader")
  public static void injectImageLoader(AttendanceStatisticsPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.AttendanceStatisticsPresenter.mAppManager")
  public static void injectAppManager(AttendanceStatisticsPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
