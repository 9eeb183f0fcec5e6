/*
 * Creates a ready CourseCommonPresenter on every get() call. The model and view providers feed the
 * constructor. The error handler, application, image loader and app manager are then fetched and
 * written into the instance through the static setters of CourseCommonPresenterMembersInjector.
 * Nothing is cached, so each call yields a distinct presenter with fresh provider lookups.
 */
package com.cy.bmgjxt.mvp.presenter.course.fragment;

import android.app.Application;

import com.cy.bmgjxt.courseplan.contract.CoursePlanContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseCommonPresenterFactory implements Factory<CourseCommonPresenter> {
  private final Provider<CoursePlanContract.Model> modelProvider;

  private final Provider<CoursePlanContract.View2> viewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the six providers; none is resolved until get() runs.
   */
  public CourseCommonPresenterFactory(
      Provider<CoursePlanContract.Model> modelProvider,
      Provider<CoursePlanContract.View2> viewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Construction must come first because the setters write into the returned instance. Model and
   * view are fetched before any field dependency, and each provider's get() runs exactly once per
   * call.
   */
  @Override
  public CourseCommonPresenter get() {
    CourseCommonPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    CourseCommonPresenterMembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CourseCommonPresenterMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CourseCommonPresenterMembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CourseCommonPresenterMembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor and returns a new factory on every call.
   */
  public static CourseCommonPresenterFactory create(
      Provider<CoursePlanContract.Model> modelProvider,
      Provider<CoursePlanContract.View2> viewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CourseCommonPresenterFactory(modelProvider, viewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static CourseCommonPresenter newInstance(CoursePlanContract.Model model,
      CoursePlanContract.View2 rootView) {
    return new CourseCommonPresenter(model, rootView);
  }
}
