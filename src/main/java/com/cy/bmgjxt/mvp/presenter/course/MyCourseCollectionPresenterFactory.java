/*
 * Builds a fully wired MyCourseCollectionPresenter on each get() call. The model and view
 * providers feed the presenter's constructor. The four remaining providers are then resolved and
 * their values written into the new instance through the static setters of
 * MyCourseCollectionPresenterMembersInjector, so the constructor arguments are always in place
 * before any field value. newInstance lets callers build a presenter from ready values without
 * providers, but it does not set those four fields.
 */
package com.cy.bmgjxt.mvp.presenter.course;

import android.app.Application;

import com.cy.bmgjxt.course.CourseCollectionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCourseCollectionPresenterFactory implements Factory<MyCourseCollectionPresenter> {
  private final Provider<CourseCollectionContract.Model> modelProvider;

  private final Provider<CourseCollectionContract.View2> viewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the six providers unresolved, so every lookup is deferred to get().
   */
  public MyCourseCollectionPresenterFactory(
      Provider<CourseCollectionContract.Model> modelProvider,
      Provider<CourseCollectionContract.View2> viewProvider,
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
   * Each call creates a new presenter and calls get() once on every provider, model first and app
   * manager last. The factory keeps no instance between calls, so two calls return two distinct
   * presenters.
   */
  @Override
  public MyCourseCollectionPresenter get() {
    MyCourseCollectionPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The setters can only run after construction because they write into the instance that
    // newInstance just returned.
    MyCourseCollectionPresenterMembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyCourseCollectionPresenterMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyCourseCollectionPresenterMembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyCourseCollectionPresenterMembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor and returns a new factory on every call.
   */
  public static MyCourseCollectionPresenterFactory create(
      Provider<CourseCollectionContract.Model> modelProvider,
      Provider<CourseCollectionContract.View2> viewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyCourseCollectionPresenterFactory(modelProvider, viewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Passes the model and view straight to the constructor. The error handler, application, image
   * loader and app manager fields are not set here; a caller must apply the injector's setters
   * afterwards.
   */
  public static MyCourseCollectionPresenter newInstance(CourseCollectionContract.Model model,
      CourseCollectionContract.View2 rootView) {
    return new MyCourseCollectionPresenter(model, rootView);
  }
}
