/*
 * Fills the four field-injected dependencies of an ExaminationMultipleTrueOrFalsePresenter after
 * it has been constructed. injectMembers reads each of the four providers once and passes the
 * value to the matching static setter, which assigns the field on the instance directly.
 * ExaminationMultipleTrueOrFalsePresenterFactory calls the same setters right after construction,
 * so both ways of building the presenter set its fields identically. No argument is validated: a
 * null from a provider is stored as is.
 */
package com.cy.bmgjxt.mvp.presenter.examination.fragment;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExaminationMultipleTrueOrFalsePresenterMembersInjector implements MembersInjector<ExaminationMultipleTrueOrFalsePresenter> {
  /**
   * Provider of the RxErrorHandler, read once per injectMembers call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExaminationMultipleTrueOrFalsePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point that stores the four providers; no value is fetched until injectMembers
   * runs.
   */
  public static MembersInjector<ExaminationMultipleTrueOrFalsePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ExaminationMultipleTrueOrFalsePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ExaminationMultipleTrueOrFalsePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationMultipleTrueOrFalsePresenter.mErrorHandler")
  public static void injectErrorHandler(ExaminationMultipleTrueOrFalsePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationMultipleTrueOrFalsePresenter.mApplication")
  public static void injectApplication(ExaminationMultipleTrueOrFalsePresenter instance, Application application) {
    // Direct assignment of the Application field, with the same visibility requirement.
    instance.application = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationMultipleTrueOrFalsePresenter.mImageLoader")
  public static void injectImageLoader(ExaminationMultipleTrueOrFalsePresenter instance, ImageLoader imageLoader) {
    // Stores the image loader without any check; a null argument leaves the field null.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationMultipleTrueOrFalsePresenter.mAppManager")
  public static void injectAppManager(ExaminationMultipleTrueOrFalsePresenter instance, AppManager appManager) {
    // Stores the AppManager; it is the final write in injectMembers.
    instance.appManager = appManager;
  }
}
