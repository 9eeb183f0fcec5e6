/*
 * Writes four dependencies onto an existing CourseDetailsPresenter by direct field assignment: the
 * error handler, application, image loader and app manager. injectMembers draws one value from
 * each stored provider and passes it to the matching static method. CourseDetailsPresenterFactory
 * calls these static methods directly after construction, so both routes set the fields in the
 * same order.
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
 * Never constructs a presenter; it only fills fields on one that already exists.
 */
public final class CourseDetailsPresenterMembersInjector
    implements MembersInjector<CourseDetailsPresenter> {
  /**
   * This and the three providers below are each queried once per injectMembers call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without calling them.
   */
  public CourseDetailsPresenterMembersInjector(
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
   * Static equivalent of the constructor, returned as the general MembersInjector type.
   */
  public static MembersInjector<CourseDetailsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CourseDetailsPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Replaces any values already in the four fields; a null instance fails on the first assignment.
   */
  @Override
  public void injectMembers(CourseDetailsPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static so the factory can set the field without an injector instance; a null value is stored
   * as is.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.CourseDetailsPresenter.mErrorHandler")
  public static void injectErrorHandler(
      CourseDetailsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Plain assignment of the application field.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.CourseDetailsPresenter.mApplication")
  public static void injectApplication(
      CourseDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Plain assignment of the image loader field.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.CourseDetailsPresenter.mImageLoader")
  public static void injectImageLoader(
      CourseDetailsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Plain assignment of the app manager field, the last of the four in both call paths.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.CourseDetailsPresenter.mAppManager")
  public static void injectAppManager(
      CourseDetailsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
