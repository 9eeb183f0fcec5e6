/*
 * Sets the four field dependencies of CraftsmanPresenter that its constructor does not take:
 * mErrorHandler, mApplication, mImageLoader and mAppManager. injectMembers pulls a value from each
 * provider and passes it to the matching static setter. CraftsmanPresenterFactory calls those
 * setters itself after construction. The setters assign the fields directly, so those fields must
 * stay accessible from this package.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Applies field injection to a presenter that has already been constructed.
 */
public final class CraftsmanPresenterMembersInjector implements dagger.MembersInjector<CraftsmanPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Stores the four providers without resolving them.
   */
  public CraftsmanPresenterMembersInjector(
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
   * Returns the injector through the MembersInjector interface.
   */
  public static dagger.MembersInjector<CraftsmanPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new CraftsmanPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(CraftsmanPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.CraftsmanPresenter.mErrorHandler")
  public static void injectErrorHandler(
      CraftsmanPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.CraftsmanPresenter.mApplication")
  public static void injectApplication(CraftsmanPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.CraftsmanPresenter.mImageLoader")
  public static void injectImageLoader(CraftsmanPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.CraftsmanPresenter.mAppManager")
  public static void injectAppManager(CraftsmanPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
