/*
 * Assigns the error handler, application, image loader and app manager of a MyShareRecordPresenter
 * from four stored providers. Each injectMembers() call takes one value from each provider and
 * forwards it to the static setter of the same name, always in that order.
 * MyShareRecordPresenterFactory.get() calls these static setters itself after constructing the
 * presenter. Any change to what a setter writes therefore affects both the factory path and
 * injectMembers().
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyShareRecordPresenterMembersInjector implements dagger.MembersInjector<MyShareRecordPresenter> {
  /**
   * Held as providers, not values, so each call to injectMembers() calls get() on all four again.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public MyShareRecordPresenterMembersInjector(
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
   * Only wraps the constructor and returns the result under the Dagger interface type.
   */
  public static dagger.MembersInjector<MyShareRecordPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new MyShareRecordPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MyShareRecordPresenter instance) {
    // The setters run one after another with no rollback. An exception from a later provider
    // leaves the earlier fields already replaced.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /** Injects the error handler into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.MyShareRecordPresenter.mErrorHandler")
  public static void injectErrorHandler(MyShareRecordPresenter instance,
      RxErrorHandler errorHandler) {
    // Overwrites whatever the field held before and stores null without complaint if null is
    // passed. The field must be visible to this package.
    instance.errorHandler=errorHandler;
  }

  /** Injects the application into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.MyShareRecordPresenter.mApplication")
  public static void injectApplication(MyShareRecordPresenter instance, Application application) {
    instance.application=application;
  }

  /** Injects the image loader into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.MyShareRecordPresenter.mImageLoader")
  public static void injectImageLoader(MyShareRecordPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader=imageLoader;
  }

  /** Injects the app manager into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.MyShareRecordPresenter.mAppManager")
  public static void injectAppManager(MyShareRecordPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager=appManager;
  }
}
