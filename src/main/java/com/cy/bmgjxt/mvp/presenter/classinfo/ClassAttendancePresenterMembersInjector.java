/*
 * Sets the four injected fields of a ClassAttendancePresenter: the RxErrorHandler, Application,
 * ImageLoader and AppManager. injectMembers draws one value from each stored provider and hands it
 * to the matching static inject method. ClassAttendancePresenterFactory.get() also calls those
 * static methods directly right after construction, so both routes write the fields in the same
 * way and the same order.
 */
package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only the providers for the four fields; the model and view go through the constructor in
 * the factory instead.
 */
public final class ClassAttendancePresenterMembersInjector implements MembersInjector<ClassAttendancePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClassAttendancePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ClassAttendancePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ClassAttendancePresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The target must already exist, because this only overwrites fields; calling it twice replaces
   * the earlier values with fresh provider results.
   */
  @Override
  public void injectMembers(ClassAttendancePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Each static setter writes the presenter's package-visible field directly, which works because
   * the injector sits in the presenter's package; a null argument is stored as given.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassAttendancePresenter.mErrorHandler")
  public static void injectErrorHandler(
      ClassAttendancePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassAttendancePresenter.mApplication")
  public static void injectApplication(
      ClassAttendancePresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassAttendancePresenter.mImageLoader")
  public static void injectImageLoader(ClassAttendancePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassAttendancePresenter.mAppManager")
  public static void injectAppManager(ClassAttendancePresenter instance, AppManager appManager) {
    // No setter reads another field, so the order in which the four run does not change the
    // result.
    instance.appManager = appManager;
  }
}
