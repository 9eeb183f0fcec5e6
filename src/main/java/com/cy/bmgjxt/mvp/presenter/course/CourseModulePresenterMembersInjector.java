/*
 * Fills four fields of an already built CourseModulePresenter with values from stored providers:
 * an RxErrorHandler, the Application, an ImageLoader and an AppManager. An injector instance holds
 * the providers. injectMembers resolves each provider once per call and hands the value to the
 * matching static setter, which writes it straight into the presenter's field. The static setters
 * can also be called on their own with ready values, without an injector instance.
 */
package com.cy.bmgjxt.mvp.presenter.course;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseModulePresenterMembersInjector implements dagger.MembersInjector<CourseModulePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the four providers as given and resolves none of them, so building the injector does no
   * lookups.
   */
  public CourseModulePresenterMembersInjector(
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
   * Does the same as the constructor and returns a new injector on every call, each holding the
   * same provider references.
   */
  public static dagger.MembersInjector<CourseModulePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CourseModulePresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Resolves the providers in a fixed order: error handler, application, image loader, then app
   * manager. Each get() runs once per call, so injecting the same presenter twice fetches again
   * and overwrites the earlier values.
   */
  @Override
  public void injectMembers(CourseModulePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the given handler directly into the presenter's field, so that field must be reachable
   * from this package. A null value is stored as is.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.CourseModulePresenter.mErrorHandler")
  public static void injectMErrorHandler(CourseModulePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Uses the same plain assignment for the Application field, with no check on the value.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.CourseModulePresenter.mApplication")
  public static void injectMApplication(CourseModulePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.CourseModulePresenter.mImageLoader")
  public static void injectMImageLoader(CourseModulePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * This is the last setter in injection order and writes the app manager field.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.CourseModulePresenter.mAppManager")
  public static void injectMAppManager(CourseModulePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
