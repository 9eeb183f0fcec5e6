package com.cy.bmgjxt.mvp.presenter.user;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the four framework fields of an existing RegisterUnitPresenter.
 * RegisterUnitPresenterFactory calls the same static setters after construction.
 */
public final class RegisterUnitPresenterMembersInjector implements e.g_2<RegisterUnitPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.d.e.c_2> imageLoaderProvider;

  private final Provider<com.jess.arms.e.g_2> appManagerProvider;

  /**
   * Only the providers are stored. Nothing is fetched until a runs.
   */
  public RegisterUnitPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.d.e.c_2> imageLoaderProvider,
      Provider<com.jess.arms.e.g_2> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point used in place of the constructor. It returns the injector through its
   * interface type.
   */
  public static e.g_2<RegisterUnitPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.d.e.c_2> imageLoaderProvider,
      Provider<com.jess.arms.e.g_2> appManagerProvider) {
    return new RegisterUnitPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void a(RegisterUnitPresenter instance) {
    // Each run calls every provider once, in this order: error handler, application, image loader,
    // app manager. Each result is written into the instance field.
    injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  /**
   * RegisterUnitPresenterFactory.get also calls this setter, so changing it changes both paths.
   */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.RegisterUnitPresenter.mAppManager")
  public static void injectMAppManager(RegisterUnitPresenter instance,
      com.jess.arms.e.g_2 mAppManager) {
    instance.appManager = mAppManager;
  }

  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.RegisterUnitPresenter.mApplication")
  public static void injectMApplication(RegisterUnitPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.RegisterUnitPresenter.mErrorHandler")
  public static void injectMErrorHandler(RegisterUnitPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.user.RegisterUnitPresenter.mImageLoader")
  public static void injectMImageLoader(RegisterUnitPresenter instance, com.jess.arms.d.e.c_2 mImageLoader) {
    instance.imageLoader = mImageLoader;
  }
}
