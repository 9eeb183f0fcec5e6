/*
 * Fills the four field-injected dependencies of an ExaminationMultipleSelectPresenter that has
 * already been built. injectMembers pulls one value from each provider and passes it to a static
 * setter that assigns the matching presenter field. ExaminationMultipleSelectPresenterFactory
 * reuses these static setters right after construction, so a presenter gets the same field writes
 * whichever path fills it. No setter checks its argument, so a null from a provider is stored
 * unchanged.
 */
package com.cy.bmgjxt.mvp.presenter.examination.fragment;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExaminationMultipleSelectPresenterMembersInjector implements MembersInjector<ExaminationMultipleSelectPresenter> {
  /**
   * Source of the RxErrorHandler; injectMembers reads it once per call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExaminationMultipleSelectPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Only wraps the constructor. The providers stay untouched until injectMembers is called.
   */
  public static MembersInjector<ExaminationMultipleSelectPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ExaminationMultipleSelectPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ExaminationMultipleSelectPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationMultipleSelectPresenter.mErrorHandler")
  public static void injectErrorHandler(ExaminationMultipleSelectPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationMultipleSelectPresenter.mApplication")
  public static void injectApplication(ExaminationMultipleSelectPresenter instance, Application application) {
    // Direct write of the Application field, under the same visibility requirement.
    instance.application = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationMultipleSelectPresenter.mImageLoader")
  public static void injectImageLoader(ExaminationMultipleSelectPresenter instance, ImageLoader imageLoader) {
    // Stores the image loader as given, with no null check.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationMultipleSelectPresenter.mAppManager")
  public static void injectAppManager(ExaminationMultipleSelectPresenter instance, AppManager appManager) {
    // Stores the AppManager; in injectMembers it is written last.
    instance.appManager = appManager;
  }
}
