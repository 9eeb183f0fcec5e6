/*
 * Builds HomeCoursePresenter objects for Dagger. It calls the presenter constructor with the
 * course-list model and View2 view, then writes four framework objects into the new presenter's
 * fields: the error handler, Application, image loader and app manager. Each get() call asks every
 * stored provider again and returns a new presenter, so whether these dependencies are shared
 * depends on the bindings behind the providers. The field writes go through the static setters of
 * HomeCoursePresenterMembersInjector.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import com.cy.bmgjxt.courselist.contract.CourseTcListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeCoursePresenterFactory implements Factory<HomeCoursePresenter> {
  /**
   * Supplies the model argument for the presenter constructor, read once per get() call.
   */
  private final Provider<CourseTcListContract.Model> modelProvider;

  /**
   * Supplies the View2 that the presenter is constructed around.
   */
  private final Provider<CourseTcListContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public HomeCoursePresenterFactory(
      Provider<CourseTcListContract.Model> modelProvider,
      Provider<CourseTcListContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HomeCoursePresenter get() {
    // The constructor runs first because fields can only be written on an existing object. Until
    // the four inject calls below complete, the injected fields hold their default values, so the
    // presenter constructor cannot rely on them.
    HomeCoursePresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    HomeCoursePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomeCoursePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomeCoursePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomeCoursePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers and calls none of them, so nothing is
   * resolved until get().
   */
  public static HomeCoursePresenterFactory create(
      Provider<CourseTcListContract.Model> modelProvider,
      Provider<CourseTcListContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new HomeCoursePresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds a presenter from already-resolved values without field injection. A caller using this
   * alone must set the four injected fields itself.
   */
  public static HomeCoursePresenter newInstance(
      CourseTcListContract.Model model, CourseTcListContract.View2 rootView) {
    return new HomeCoursePresenter(model, rootView);
  }
}
