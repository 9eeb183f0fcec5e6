/*
 * Sets four fields of an existing MyCourseCollectionPresenter: an RxErrorHandler, the Application,
 * an ImageLoader and an AppManager. injectMembers resolves the held providers and routes each
 * value through a static setter. MyCourseCollectionPresenterFactory calls those same setters right
 * after it constructs a presenter, so both routes write the fields the same way.
 */
package com.cy.bmgjxt.mvp.presenter.course;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCourseCollectionPresenterMembersInjector implements dagger.MembersInjector<MyCourseCollectionPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the providers exactly as passed in; they are read only inside injectMembers.
   */
  public MyCourseCollectionPresenterMembersInjector(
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
   * Returns a new injector on every call. Providers are stored, not resolved, so nothing is
   * fetched until injectMembers() runs.
   */
  public static dagger.MembersInjector<MyCourseCollectionPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyCourseCollectionPresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The order is fixed (error handler, application, image loader, app manager), with one get() per
   * provider per call. A second call on the same presenter fetches again and replaces all four
   * values.
   */
  @Override
  public void injectMembers(MyCourseCollectionPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a provider that yields null leaves the
   * presenter with a null handler. The field must be visible from this package.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.MyCourseCollectionPresenter.mErrorHandler")
  public static void injectMErrorHandler(MyCourseCollectionPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Writes the Application field directly; the annotation string names the target field by its
   * fully qualified path.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.MyCourseCollectionPresenter.mApplication")
  public static void injectMApplication(MyCourseCollectionPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Writes only the image loader field and touches no other presenter state.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.MyCourseCollectionPresenter.mImageLoader")
  public static void injectMImageLoader(MyCourseCollectionPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * This is the last of the four setters in injection order and writes the app manager field.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.MyCourseCollectionPresenter.mAppManager")
  public static void injectMAppManager(MyCourseCollectionPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
