/*
 * Writes the four @Inject fields of ExaminationSheetPresenter: mErrorHandler, mApplication,
 * mImageLoader and mAppManager. injectMembers resolves them from stored providers.
 * ExaminationSheetPresenterFactory calls the static setters itself after construction. Because
 * onDestroy in the presenter nulls these same fields, a destroyed presenter keeps them null unless
 * it is injected again.
 */
package com.cy.bmgjxt.mvp.presenter.examination;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExaminationSheetPresenterMembersInjector implements dagger.MembersInjector<ExaminationSheetPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are kept untouched, and values are fetched from them only inside injectMembers.
   */
  public ExaminationSheetPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static dagger.MembersInjector<ExaminationSheetPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExaminationSheetPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Resolves each provider once per call and overwrites the fields, which also restores values
   * that onDestroy had set to null.
   */
  @Override
  public void injectMembers(ExaminationSheetPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation names the field assigned here, and that field is package-visible in the
   * presenter so this class can write it directly.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.ExaminationSheetPresenter.mErrorHandler")
  public static void injectErrorHandler(ExaminationSheetPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * Any value, including null, is stored without a check.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.ExaminationSheetPresenter.mApplication")
  public static void injectApplication(ExaminationSheetPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.ExaminationSheetPresenter.mImageLoader")
  public static void injectImageLoader(ExaminationSheetPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.ExaminationSheetPresenter.mAppManager")
  public static void injectAppManager(ExaminationSheetPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
