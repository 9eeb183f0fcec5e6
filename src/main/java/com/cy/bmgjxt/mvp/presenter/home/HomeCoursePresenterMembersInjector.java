/*
 * Writes four dependencies into an already built HomeCoursePresenter: the error handler,
 * Application, image loader and app manager. injectMembers takes one value from each stored
 * provider and hands it to the matching static setter. HomeCoursePresenterFactory calls these same
 * setters right after construction, so both paths assign fields the same way. Because the setters
 * assign the fields directly from this package, those fields cannot be private.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeCoursePresenterMembersInjector implements dagger.MembersInjector<HomeCoursePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public HomeCoursePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Stores the four providers without calling them, so values are fetched only when injectMembers
   * runs.
   */
  public static dagger.MembersInjector<HomeCoursePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new HomeCoursePresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(HomeCoursePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The assignment overwrites any earlier
   * value, and a null argument stores null.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.HomeCoursePresenter.mErrorHandler")
  public static void injectErrorHandler(
      HomeCoursePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.HomeCoursePresenter.mApplication")
  public static void injectApplication(HomeCoursePresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.HomeCoursePresenter.mImageLoader")
  public static void injectImageLoader(HomeCoursePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.HomeCoursePresenter.mAppManager")
  public static void injectAppManager(HomeCoursePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
