/*
 * Fills the four framework fields of a RegisterPresenter that already exists: error handler,
 * application, image loader and app manager. The providers are stored when the injector is built
 * and resolved only inside injectMembers, so each injection asks every provider afresh.
 * injectMembers reads the providers and passes each value to a static setter. Code that builds the
 * presenter can also call those setters directly to set single fields without creating this
 * object.
 */
package com.cy.bmgjxt.mvp.presenter.user;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only providers and no presenter state, so one instance can inject any number of
 * presenters.
 */
public final class RegisterPresenterMembersInjector implements dagger.MembersInjector<RegisterPresenter> {
  /**
   * Resolved once per injectMembers call and never cached here, so the provider decides whether
   * presenters share one handler.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Stores the providers as given with no null checks, so a null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public RegisterPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static equivalent of the constructor that returns the instance typed as the MembersInjector
   * interface.
   */
  public static dagger.MembersInjector<RegisterPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new RegisterPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    // Sets fields in the order error handler, application, image loader, app manager. If a
    // provider throws, the fields set before it stay set and the rest keep their previous values.
    injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.RegisterPresenter.mAppManager")
  public static void injectMAppManager(RegisterPresenter instance, com.jess.arms.integration.AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.RegisterPresenter.mApplication")
  public static void injectMApplication(RegisterPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.RegisterPresenter.mErrorHandler")
  public static void injectMErrorHandler(RegisterPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.RegisterPresenter.mImageLoader")
  public static void injectMImageLoader(RegisterPresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }
}
