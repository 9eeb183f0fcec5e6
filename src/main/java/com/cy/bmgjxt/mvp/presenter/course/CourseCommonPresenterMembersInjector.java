/*
 * Writes four dependencies onto an existing CourseCommonPresenter by direct field assignment: the
 * error handler, application, image loader and app manager. injectMembers takes one value from
 * each stored provider and passes it to the matching static method. CourseCommonPresenterFactory
 * calls the same static methods right after construction, so both paths set the fields in the same
 * order.
 */
package com.cy.bmgjxt.mvp.presenter.course;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Works only on instances that already exist; it never constructs a presenter.
 */
public final class CourseCommonPresenterMembersInjector
    implements MembersInjector<CourseCommonPresenter> {
  /**
   * This and the three providers below are each queried once per injectMembers call, so values
   * follow each provider's own scoping.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them.
   */
  public CourseCommonPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static equivalent of the constructor, typed as the general MembersInjector interface.
   */
  public static MembersInjector<CourseCommonPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CourseCommonPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Overwrites any earlier values in the four fields; the instance must not be null, because each
   * static method dereferences it.
   */
  @Override
  public void injectMembers(CourseCommonPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static so the factory can set the field without holding an injector instance; a null argument
   * is stored as null.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.CourseCommonPresenter.mErrorHandler")
  public static void injectErrorHandler(
      CourseCommonPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Same plain assignment, for the application field.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.CourseCommonPresenter.mApplication")
  public static void injectApplication(
      CourseCommonPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Same plain assignment, for the image loader field.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.CourseCommonPresenter.mImageLoader")
  public static void injectImageLoader(
      CourseCommonPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Same plain assignment, for the app manager field; it is the last of the four in both call
   * paths.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.CourseCommonPresenter.mAppManager")
  public static void injectAppManager(
      CourseCommonPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
