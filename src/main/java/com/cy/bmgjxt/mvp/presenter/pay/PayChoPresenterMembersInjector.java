/*
 * Assigns the four field dependencies of an existing PayChoPresenter. injectMembers pulls one
 * value from each provider and passes it to a matching static setter. PayChoPresenterFactory calls
 * those setters directly, so both paths set the fields the same way. Direct assignment works
 * because the presenter's fields are package-private and this class is in the same package.
 */
package com.cy.bmgjxt.mvp.presenter.pay;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayChoPresenterMembersInjector implements MembersInjector<PayChoPresenter> {
  /**
   * Held as given and read only in injectMembers.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PayChoPresenterMembersInjector(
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
   * Same as calling the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<PayChoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PayChoPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Replaces whatever the four fields held; provider results are assigned without null checks.
   */
  @Override
  public void injectMembers(PayChoPresenter instance) {
    // The fields are set in the order errorHandler, application, imageLoader, appManager; each
    // setter is an independent assignment, so the order has no effect on the result.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Each static setter is a single field assignment, callable without an injector instance.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.pay.PayChoPresenter.mErrorHandler")
  public static void injectErrorHandler(PayChoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.pay.PayChoPresenter.mApplication")
  public static void injectApplication(PayChoPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.pay.PayChoPresenter.mImageLoader")
  public static void injectImageLoader(PayChoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.pay.PayChoPresenter.mAppManager")
  public static void injectAppManager(PayChoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
