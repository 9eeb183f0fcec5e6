package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.d.e.c_2;
import com.jess.arms.e.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.InjectedFieldSignature;

public final class TrainingBaseDetailsPresenterMembersInjector implements e.g_2<TrainingBaseDetailsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> imageLoaderProvider;

  private final Provider<g_2> appManagerProvider;

  public TrainingBaseDetailsPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<c_2> imageLoaderProvider,
      Provider<g_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static e.g_2<TrainingBaseDetailsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider, Provider<g_2> appManagerProvider) {
    return new TrainingBaseDetailsPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void a(TrainingBaseDetailsPresenter instance) {
    // Each provider is queried once per call, so every instance gets whatever its provider returns
    // at that moment. The fields are set in this order.
    injectMErrorHandler(instance, errorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation ties this setter to the named field. The field is assigned directly, so it must
   * stay non-private and keep this exact name.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.TrainingBaseDetailsPresenter.mErrorHandler")
  public static void injectMErrorHandler(TrainingBaseDetailsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.TrainingBaseDetailsPresenter.mApplication")
  public static void injectMApplication(TrainingBaseDetailsPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.TrainingBaseDetailsPresenter.mImageLoader")
  public static void injectMImageLoader(TrainingBaseDetailsPresenter instance,
      c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.TrainingBaseDetailsPresenter.mAppManager")
  public static void injectMAppManager(TrainingBaseDetailsPresenter instance,
      g_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
