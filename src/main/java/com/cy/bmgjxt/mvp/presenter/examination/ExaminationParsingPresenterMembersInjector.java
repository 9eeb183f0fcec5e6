/*
 * Sets the four service fields of an already built ExaminationParsingPresenter. injectMembers
 * reads every stored provider and delegates to the static setters. The same setters are called
 * directly by ExaminationParsingPresenterFactory.get(), so a change to how one field is written
 * applies to both routes.
 */
package com.cy.bmgjxt.mvp.presenter.examination;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExaminationParsingPresenterMembersInjector implements dagger.MembersInjector<ExaminationParsingPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers for later use, and nothing is fetched at construction.
   */
  public ExaminationParsingPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static dagger.MembersInjector<ExaminationParsingPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExaminationParsingPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Fetches the current value from each provider on every call and assigns it, replacing earlier
   * values, in the order error handler, Application, image loader, app manager.
   */
  @Override
  public void injectMembers(ExaminationParsingPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation records which field this method writes, and the assignment reaches that field
   * directly from outside the presenter class.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.ExaminationParsingPresenter.mErrorHandler")
  public static void injectErrorHandler(ExaminationParsingPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * The value is assigned as passed, so null or a different Application instance is stored without
   * any check.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.ExaminationParsingPresenter.mApplication")
  public static void injectApplication(ExaminationParsingPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  /**
   * Like the other setters, this overwrites the field each time it is called.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.ExaminationParsingPresenter.mImageLoader")
  public static void injectImageLoader(ExaminationParsingPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.ExaminationParsingPresenter.mAppManager")
  public static void injectAppManager(ExaminationParsingPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
