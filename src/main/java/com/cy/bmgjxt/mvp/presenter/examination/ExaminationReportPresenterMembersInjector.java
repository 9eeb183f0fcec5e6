package com.cy.bmgjxt.mvp.presenter.examination;

import android.app.Application;

import com.jess.arms.d.e.c_2;
import com.jess.arms.e.g_2;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four injected fields on an ExaminationReportPresenter that was built elsewhere. Model
 * and view stay as given to its constructor.
 */
public final class ExaminationReportPresenterMembersInjector implements e.g_2<ExaminationReportPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> imageLoaderProvider;

  private final Provider<g_2> appManagerProvider;

  public ExaminationReportPresenterMembersInjector(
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
   * Exposes the injector only as its interface type to the generated code.
   */
  public static e.g_2<ExaminationReportPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<g_2> appManagerProvider) {
    return new ExaminationReportPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void a(ExaminationReportPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Names the field assigned below. The direct assignment means the field cannot be renamed or
   * made private without breaking this class.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.ExaminationReportPresenter.mErrorHandler")
  public static void injectErrorHandler(ExaminationReportPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.ExaminationReportPresenter.mApplication")
  public static void injectApplication(ExaminationReportPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.ExaminationReportPresenter.mImageLoader")
  public static void injectImageLoader(ExaminationReportPresenter instance,
      c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.ExaminationReportPresenter.mAppManager")
  public static void injectAppManager(ExaminationReportPresenter instance, g_2 appManager) {
    instance.mAppManager = appManager;
  }
}
