/*
 * Assigns the four injected fields of a CourseCommonPresenter: errorHandler, application,
 * imageLoader and appManager. injectMembers pulls one value from each held provider and passes it
 * to a static setter. CourseCommonPresenterFactory calls the same setters right after
 * construction, so the fields are written the same way on either path.
 */
package com.cy.bmgjxt.mvp.presenter.course.fragment;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseCommonPresenterMembersInjector implements dagger.MembersInjector<CourseCommonPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the four providers untouched; resolving them waits for injectMembers.
   */
  public CourseCommonPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns a new injector per call. The providers are not resolved until injectMembers() runs.
   */
  public static dagger.MembersInjector<CourseCommonPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CourseCommonPresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Fetches in a fixed order, error handler first and app manager last, with one get() per
   * provider. Calling it again on the same presenter replaces all four values.
   */
  @Override
  public void injectMembers(CourseCommonPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The value goes into the presenter's errorHandler field. That field is package-private, which
   * lets this class in the same package write to it.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.fragment.CourseCommonPresenter" +
      ".mErrorHandler")
  public static void injectMErrorHandler(CourseCommonPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  /**
   * Writes the application field directly with no null check.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.fragment.CourseCommonPresenter" +
      ".mApplication")
  public static void injectMApplication(CourseCommonPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  /**
   * Writes only imageLoader; no other presenter state changes.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.fragment.CourseCommonPresenter" +
      ".mImageLoader")
  public static void injectMImageLoader(CourseCommonPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  /**
   * Writes appManager, the last field injectMembers sets; the presenter's onDestroy clears it
   * later.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.fragment.CourseCommonPresenter" +
      ".mAppManager")
  public static void injectMAppManager(CourseCommonPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
