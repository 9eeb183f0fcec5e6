package com.cy.bmgjxt.mvp.presenter.examination;

import android.app.Application;

import com.jess.arms.d.e.c_2;
import com.jess.arms.e.g_2;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the four injected fields of an ExaminationDoPresenter that already exists. The model and
 * view from the constructor are left as they are.
 */
public final class ExaminationDoPresenterMembersInjector implements e.g_2<ExaminationDoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> imageLoaderProvider;

  private final Provider<g_2> appManagerProvider;

  public ExaminationDoPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<g_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the injector as its interface type, so callers depend only on that type.
   */
  public static e.g_2<ExaminationDoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<g_2> appManagerProvider) {
    return new ExaminationDoPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void a(ExaminationDoPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The signature names the exact field written below. The assignment is direct, so that field
   * must keep its name and must not become private.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.ExaminationDoPresenter.mErrorHandler")
  public static void injectErrorHandler(ExaminationDoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.ExaminationDoPresenter.mApplication")
  public static void injectApplication(ExaminationDoPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.ExaminationDoPresenter.mImageLoader")
  public static void injectImageLoader(ExaminationDoPresenter instance, c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.ExaminationDoPresenter.mAppManager")
  public static void injectAppManager(ExaminationDoPresenter instance, g_2 appManager) {
    instance.mAppManager = appManager;
  }
}
