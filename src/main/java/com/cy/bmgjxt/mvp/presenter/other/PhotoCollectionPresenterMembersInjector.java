/*
 * Populates the error handler, application, image loader and app manager fields of a
 * PhotoCollectionPresenter that already exists. Four providers are captured at construction. Each
 * injectMembers() call reads one value from each provider and passes it to the static setter of
 * the same name. PhotoCollectionPresenterFactory.get() uses the same static setters right after
 * constructing the presenter, so both routes write the fields the same way.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhotoCollectionPresenterMembersInjector implements dagger.MembersInjector<PhotoCollectionPresenter> {
  /**
   * Stored as providers so that values are fetched on each injectMembers() call, not once when the
   * injector is built.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public PhotoCollectionPresenterMembersInjector(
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
   * Does nothing but call the constructor with the same four providers in the same order.
   */
  public static dagger.MembersInjector<PhotoCollectionPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PhotoCollectionPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(PhotoCollectionPresenter instance) {
    // The order is error handler, application, image loader, then app manager. A provider that
    // throws stops the sequence and leaves the earlier fields set.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /** Injects the error handler into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.PhotoCollectionPresenter.mErrorHandler")
  public static void injectErrorHandler(PhotoCollectionPresenter instance,
      RxErrorHandler errorHandler) {
    // No null check and no return value: the argument simply replaces the field's current value.
    // The field must be accessible from this package.
    instance.errorHandler=errorHandler;
  }

  /** Injects the application into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.PhotoCollectionPresenter.mApplication")
  public static void injectApplication(PhotoCollectionPresenter instance, Application application) {
    instance.application=application;
  }

  /** Injects the image loader into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.PhotoCollectionPresenter.mImageLoader")
  public static void injectImageLoader(PhotoCollectionPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader=imageLoader;
  }

  /** Injects the app manager into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.PhotoCollectionPresenter.mAppManager")
  public static void injectAppManager(PhotoCollectionPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager=appManager;
  }
}
