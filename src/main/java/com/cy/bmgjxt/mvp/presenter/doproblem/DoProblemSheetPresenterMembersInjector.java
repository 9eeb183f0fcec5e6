package com.cy.bmgjxt.mvp.presenter.doproblem;

import android.app.Application;

import com.jess.arms.d.e.c_2;

import dagger.internal.InjectedFieldSignature;

import e.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DoProblemSheetPresenterMembersInjector implements g_2<DoProblemSheetPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> imageLoaderProvider;

  private final Provider<com.jess.arms.e.g_2> appManagerProvider;

  public DoProblemSheetPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<c_2> imageLoaderProvider,
      Provider<com.jess.arms.e.g_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<DoProblemSheetPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider, Provider<com.jess.arms.e.g_2> appManagerProvider) {
    return new DoProblemSheetPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls each provider once and overwrites whatever the fields already hold, including values
   * cleared by onDestroy.
   */
  @Override
  public void a(DoProblemSheetPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The signature string must name the field exactly. Renaming a field in the presenter needs the
   * matching change in each of these annotations.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.doproblem.DoProblemSheetPresenter.mErrorHandler")
  public static void injectErrorHandler(DoProblemSheetPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.doproblem.DoProblemSheetPresenter.mApplication")
  public static void injectApplication(DoProblemSheetPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.doproblem.DoProblemSheetPresenter.mImageLoader")
  public static void injectImageLoader(DoProblemSheetPresenter instance, c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.doproblem.DoProblemSheetPresenter.mAppManager")
  public static void injectAppManager(DoProblemSheetPresenter instance, com.jess.arms.e.g_2 appManager) {
    instance.mAppManager = appManager;
  }
}
