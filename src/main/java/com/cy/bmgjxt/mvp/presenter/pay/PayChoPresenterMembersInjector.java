package com.cy.bmgjxt.mvp.presenter.pay;

import android.app.Application;

import com.jess.arms.d.e.c_2;
import com.jess.arms.e.g_2;

import dagger.internal.i_2;

import injection.MemberInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayChoPresenterMembersInjector implements MemberInjector<PayChoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> imageLoaderProvider;

  private final Provider<g_2> appManagerProvider;

  public PayChoPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<g_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MemberInjector<PayChoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<g_2> appManagerProvider) {
    return new PayChoPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(PayChoPresenter instance) {
    // All four providers are read on every call, so injecting the same presenter twice may replace
    // its fields with different objects.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @i_2("com.cy.bmgjxt.mvp.presenter.pay.PayChoPresenter.mErrorHandler")
  public static void injectErrorHandler(PayChoPresenter instance, RxErrorHandler errorHandler) {
    // Plain field assignment relies on the presenter fields being package-private and this class
    // sitting in the same package.
    instance.errorHandler = errorHandler;
  }

  @i_2("com.cy.bmgjxt.mvp.presenter.pay.PayChoPresenter.mApplication")
  public static void injectApplication(PayChoPresenter instance, Application application) {
    instance.application = application;
  }

  @i_2("com.cy.bmgjxt.mvp.presenter.pay.PayChoPresenter.mImageLoader")
  public static void injectImageLoader(PayChoPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @i_2("com.cy.bmgjxt.mvp.presenter.pay.PayChoPresenter.mAppManager")
  public static void injectAppManager(PayChoPresenter instance, g_2 appManager) {
    instance.appManager = appManager;
  }
}
