/*
 * Builds PayChoPresenter instances for Dagger. It constructs each one from the PaymentModel and
 * PaymentView providers, then assigns its four injected fields through
 * PayChoPresenterMembersInjector's static setters. Every get() reads each provider once and
 * returns a new presenter.
 */
package com.cy.bmgjxt.mvp.presenter.pay;

import android.app.Application;

import com.cy.bmgjxt.payment.PaymentContract.PaymentModel;
import com.cy.bmgjxt.payment.PaymentContract.PaymentView;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayChoPresenterFactory implements Factory<PayChoPresenter> {
  /**
   * Six providers, kept as given and read only in get().
   */
  private final Provider<PaymentModel> modelProvider;

  private final Provider<PaymentView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public PayChoPresenterFactory(
      Provider<PaymentModel> modelProvider,
      Provider<PaymentView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Provider order fixes the call order: model, view, then the four field dependencies.
   */
  @Override
  public PayChoPresenter get() {
    // The instance must exist before the setters run, so its fields are null until the next four
    // lines assign them.
    PayChoPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    PayChoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PayChoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PayChoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PayChoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static PayChoPresenterFactory create(
      Provider<PaymentModel> modelProvider,
      Provider<PaymentView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PayChoPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static PayChoPresenter newInstance(PaymentModel model, PaymentView rootView) {
    return new PayChoPresenter(model, rootView);
  }
}
