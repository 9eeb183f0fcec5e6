/*
 * Fills the error handler, application, image loader and app manager fields of an already
 * constructed UserInfoPresenter. Each dependency is held as a provider and resolved inside
 * injectMembers, which passes the value to a static setter. UserInfoPresenterFactory calls those
 * same setters right after it constructs a presenter, so this injector and the factory set the
 * same four fields.
 */
package com.cy.bmgjxt.mvp.presenter.user;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stateless apart from its providers, so one instance can fill many presenters.
 */
public final class UserInfoPresenterMembersInjector implements dagger.MembersInjector<UserInfoPresenter> {
  /**
   * Asked for a value on every injection rather than once here, so the provider controls whether
   * the handler is shared.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Providers are kept without null checks; a null one fails only when injectMembers calls it.
   */
  public UserInfoPresenterMembersInjector(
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
  public static dagger.MembersInjector<UserInfoPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new UserInfoPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(UserInfoPresenter instance) {
    // Runs error handler, application, image loader, then app manager. An exception from a
    // provider leaves the earlier fields set and the later ones unchanged.
    injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.UserInfoPresenter.mAppManager")
  public static void injectMAppManager(UserInfoPresenter instance, com.jess.arms.integration.AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.UserInfoPresenter.mApplication")
  public static void injectMApplication(UserInfoPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.UserInfoPresenter.mErrorHandler")
  public static void injectMErrorHandler(UserInfoPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.UserInfoPresenter.mImageLoader")
  public static void injectMImageLoader(UserInfoPresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }
}
