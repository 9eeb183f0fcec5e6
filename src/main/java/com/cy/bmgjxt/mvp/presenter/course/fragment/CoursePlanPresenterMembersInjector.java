/*
 * Assigns the four framework fields of a CoursePlanPresenter once it exists. injectMembers() reads
 * each stored provider once and routes the value to the matching static setter.
 * CoursePlanPresenterFactory.get() calls those setters itself right after construction. Each
 * setter writes one presenter field directly, so those fields must be visible in this package, and
 * the latest call wins.
 */
package com.cy.bmgjxt.mvp.presenter.course.fragment;

import android.app.Application;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The stored providers are the only state; values are not fetched until injectMembers runs.
 */
public final class CoursePlanPresenterMembersInjector implements dagger.MembersInjector<CoursePlanPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public CoursePlanPresenterMembersInjector(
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
  public void injectMembers(CoursePlanPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Exposes the injector as the dagger.MembersInjector interface rather than as this class.
   */
  public static dagger.MembersInjector<CoursePlanPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new CoursePlanPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Usable without an injector instance because it is static; the value, even null, is stored as
   * given.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.fragment.CoursePlanPresenter.mErrorHandler")
  public static void injectErrorHandler(CoursePlanPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  /**
   * Same plain assignment pattern as the other setters, with no checks.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.fragment.CoursePlanPresenter.mApplication")
  public static void injectApplication(CoursePlanPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  /**
   * The image loader goes straight into the field; nothing here wraps or replaces it.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.fragment.CoursePlanPresenter.mImageLoader")
  public static void injectImageLoader(CoursePlanPresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  /**
   * Final setter in the factory's sequence; it touches only the app manager field.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.fragment.CoursePlanPresenter.mAppManager")
  public static void injectAppManager(CoursePlanPresenter instance,
      com.jess.arms.integration.AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
