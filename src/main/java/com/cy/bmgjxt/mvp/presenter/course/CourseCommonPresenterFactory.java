/*
 * Builds CourseCommonPresenter instances for Dagger. It keeps six providers. On each get it builds
 * the presenter from the model and view values, then sets the error handler, application, image
 * loader and app manager through CourseCommonPresenterMembersInjector's static methods. The
 * factory can be built directly or through create, and neither path calls any provider until get
 * runs.
 */
package com.cy.bmgjxt.mvp.presenter.course;

import android.app.Application;

import com.cy.bmgjxt.course.CourseCommentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call yields a fresh presenter, and every one of the six providers is queried once per
 * call.
 */
public final class CourseCommonPresenterFactory implements Factory<CourseCommonPresenter> {
  /**
   * Supplies the model constructor argument; read once per get call.
   */
  private final Provider<CourseCommentContract.Model> modelProvider;

  /**
   * Supplies the view constructor argument, passed to the presenter as its root view.
   */
  private final Provider<CourseCommentContract.View2> viewProvider;

  /**
   * This and the next three providers feed the fields written after construction, in the order get
   * uses.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is requested from them until get.
   */
  public CourseCommonPresenterFactory(
      Provider<CourseCommentContract.Model> modelProvider,
      Provider<CourseCommentContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The constructor must run first because field injection needs an existing object, so the
   * presenter's constructor cannot rely on any of the four injected values.
   */
  @Override
  public CourseCommonPresenter get() {
    CourseCommonPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // The four values are written one after another, and the instance is returned only after all
    // of them are set.
    CourseCommonPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CourseCommonPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CourseCommonPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CourseCommonPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static CourseCommonPresenterFactory create(
      Provider<CourseCommentContract.Model> modelProvider,
      Provider<CourseCommentContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CourseCommonPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Creates a presenter with only model and view, leaving the four injected fields unset until the
   * injector methods run.
   */
  public static CourseCommonPresenter newInstance(
      CourseCommentContract.Model model, CourseCommentContract.View2 rootView) {
    return new CourseCommonPresenter(model, rootView);
  }
}
