/*
 * Writes SplashPresenter's error handler, application, image loader and app manager from four
 * providers. injectMembers() takes one value per provider and hands it to a static per-field
 * setter. SplashPresenterFactory.get() calls the same setters after construction, so adding a
 * field means extending both injectMembers() and that get() method. The four fields written here
 * are the same four that SplashPresenter.onDestroy() sets to null.
 */
package com.cy.bmgjxt.mvp.presenter;

import android.app.Application;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterMembersInjector implements MembersInjector<SplashPresenter> {
  /**
   * The providers are stored unread, so one injector can serve many presenters, and each receives
   * whatever the providers yield at injection time.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public SplashPresenterMembersInjector(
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
   * The return type hides the static setters, so callers holding this reference can only call
   * injectMembers().
   */
  public static MembersInjector<SplashPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SplashPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // The providers are read on every call and their values are stored unchecked. Calling injectMembers()
    // after onDestroy repopulates the fields that onDestroy cleared.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.SplashPresenter.mErrorHandler")
  public static void injectErrorHandler(SplashPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.SplashPresenter.mApplication")
  public static void injectApplication(SplashPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.SplashPresenter.mImageLoader")
  public static void injectImageLoader(SplashPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.SplashPresenter.mAppManager")
  public static void injectAppManager(SplashPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
