/*
 * Performs field injection for ExaminationReportPresenter. It writes the error handler,
 * Application, image loader and app manager straight into the presenter's fields. injectMembers
 * pulls those values from stored providers, while ExaminationReportPresenterFactory calls the
 * static setters with values it has resolved itself, so the two routes share the same four
 * assignments.
 */
package com.cy.bmgjxt.mvp.presenter.examination;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExaminationReportPresenterMembersInjector implements dagger.MembersInjector<ExaminationReportPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are only stored here, and values are taken from them once per injectMembers
   * call.
   */
  public ExaminationReportPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static dagger.MembersInjector<ExaminationReportPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExaminationReportPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Reads each provider once and overwrites the matching field, so repeated calls leave the
   * presenter holding the latest provided objects.
   */
  @Override
  public void injectMembers(ExaminationReportPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation ties this setter to the named presenter field, which is assigned directly and
   * must therefore be reachable from this package.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.ExaminationReportPresenter.mErrorHandler")
  public static void injectErrorHandler(ExaminationReportPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * No null check is made, so whatever value is given replaces the current field.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.ExaminationReportPresenter.mApplication")
  public static void injectApplication(ExaminationReportPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  /**
   * Overwrites the field on each call, just as the other three setters do.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.ExaminationReportPresenter.mImageLoader")
  public static void injectImageLoader(ExaminationReportPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.ExaminationReportPresenter.mAppManager")
  public static void injectAppManager(ExaminationReportPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
