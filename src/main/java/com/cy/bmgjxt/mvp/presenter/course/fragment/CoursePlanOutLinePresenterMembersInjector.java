/*
 * Fills the four framework fields of a CoursePlanOutLinePresenter after it has been constructed.
 * injectMembers() fetches one value per stored provider and hands it to the matching static
 * setter. CoursePlanOutLinePresenterFactory.get() calls the same setters directly, so both paths
 * write the fields the same way. Each setter is a direct field assignment, so those fields must be
 * accessible within this package, and repeating a call overwrites the previous value.
 */
package com.cy.bmgjxt.mvp.presenter.course.fragment;

import android.app.Application;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only the providers are kept; values are obtained lazily, once per injectMembers call.
 */
public final class CoursePlanOutLinePresenterMembersInjector implements dagger.MembersInjector<CoursePlanOutLinePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public CoursePlanOutLinePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(CoursePlanOutLinePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The return type is the interface, so callers hold a dagger.MembersInjector rather than this
   * concrete class.
   */
  public static dagger.MembersInjector<CoursePlanOutLinePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new CoursePlanOutLinePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Being static lets the factory use it without an injector instance; null is assigned without
   * complaint.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.fragment.CoursePlanOutLinePresenter.mErrorHandler")
  public static void injectErrorHandler(CoursePlanOutLinePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  /**
   * The application reference is copied into the field with no further handling.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.fragment.CoursePlanOutLinePresenter.mApplication")
  public static void injectApplication(CoursePlanOutLinePresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  /**
   * Direct assignment of the image loader; there is no validation or fallback.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.fragment.CoursePlanOutLinePresenter.mImageLoader")
  public static void injectImageLoader(CoursePlanOutLinePresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  /**
   * Sets the app manager field, the last of the four the factory assigns.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.fragment.CoursePlanOutLinePresenter.mAppManager")
  public static void injectAppManager(CoursePlanOutLinePresenter instance,
      com.jess.arms.integration.AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
