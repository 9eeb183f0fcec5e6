/*
 * Writes the error handler, application, image loader and app manager into a ScanCodePresenter
 * that has already been built. The constructor or create() captures four providers.
 * injectMembers() calls get() on each and hands the result to the matching static setter, in a
 * fixed order. ScanCodePresenterFactory.get() calls the same static setters directly after
 * construction. The setters are therefore the shared point where the presenter's four fields get
 * assigned on both routes.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanCodePresenterMembersInjector implements dagger.MembersInjector<ScanCodePresenter> {
  /**
   * Each provider is queried again on every injectMembers() call, so repeated injection can hand a
   * presenter new objects if the provider is unscoped.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ScanCodePresenterMembersInjector(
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
   * A thin static wrapper around the constructor, typed as the Dagger interface.
   */
  public static dagger.MembersInjector<ScanCodePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ScanCodePresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ScanCodePresenter instance) {
    // The values are taken and assigned one at a time. A failure in a later provider does not undo
    // the fields set before it.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /** Injects the error handler into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.ScanCodePresenter.mErrorHandler")
  public static void injectErrorHandler(ScanCodePresenter instance,
      RxErrorHandler errorHandler) {
    // Direct assignment: a null argument is stored as null, and the presenter's field must be
    // reachable from this package.
    instance.errorHandler=errorHandler;
  }

  /** Injects the application into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.ScanCodePresenter.mApplication")
  public static void injectApplication(ScanCodePresenter instance, Application application) {
    instance.application=application;
  }

  /** Injects the image loader into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.ScanCodePresenter.mImageLoader")
  public static void injectImageLoader(ScanCodePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader=imageLoader;
  }

  /** Injects the app manager into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.ScanCodePresenter.mAppManager")
  public static void injectAppManager(ScanCodePresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager=appManager;
  }
}
