/*
 * Sets four fields on a CourseIntroducePresenter that already exists: error handler, application,
 * image loader and app manager. injectMembers() takes one value from each stored provider and
 * passes it to the matching static setter. CourseIntroducePresenterFactory.get() calls the same
 * setters right after construction. Each setter assigns straight to a presenter field, so those
 * fields must be visible from this package, and a later call overwrites the earlier value.
 */
package com.cy.bmgjxt.mvp.presenter.course.fragment;

import android.app.Application;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only providers; no value is fetched until injectMembers runs, so each call can pick up new
 * values if a provider supplies them.
 */
public final class CourseIntroducePresenterMembersInjector implements dagger.MembersInjector<CourseIntroducePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public CourseIntroducePresenterMembersInjector(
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
  public void injectMembers(CourseIntroducePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Returns the dagger.MembersInjector interface, so callers depend only on injectMembers and not
   * on this class.
   */
  public static dagger.MembersInjector<CourseIntroducePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new CourseIntroducePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static so the factory can call it without building an injector; the argument is stored as
   * given, and null is not checked.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.fragment.CourseIntroducePresenter.mErrorHandler")
  public static void injectErrorHandler(CourseIntroducePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  /**
   * A plain field store with no validation, like the error-handler setter.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.fragment.CourseIntroducePresenter.mApplication")
  public static void injectApplication(CourseIntroducePresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  /**
   * The image loader is stored as given; nothing here checks or converts it.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.fragment.CourseIntroducePresenter.mImageLoader")
  public static void injectImageLoader(CourseIntroducePresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  /**
   * Last of the four setters that the factory calls; the presenter's other fields stay as they
   * are.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.fragment.CourseIntroducePresenter.mAppManager")
  public static void injectAppManager(CourseIntroducePresenter instance,
      com.jess.arms.integration.AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
