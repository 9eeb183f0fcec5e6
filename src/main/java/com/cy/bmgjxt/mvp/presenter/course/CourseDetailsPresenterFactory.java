/*
 * Builds CourseDetailsPresenter instances for Dagger. It first constructs the presenter from the
 * model and view providers, then fills the error handler, application, image loader and app
 * manager through CourseDetailsPresenterMembersInjector's static methods. The factory holds six
 * providers and queries each of them once on every get call, so every call returns a new
 * presenter.
 */
package com.cy.bmgjxt.mvp.presenter.course;

import android.app.Application;

import com.cy.bmgjxt.course.CourseDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stateless apart from the six final provider references set at construction.
 */
public final class CourseDetailsPresenterFactory implements Factory<CourseDetailsPresenter> {
  /**
   * Supplies the model argument for the presenter constructor.
   */
  private final Provider<CourseDetailContract.Model> modelProvider;

  /**
   * Supplies the view argument, passed to the presenter as its root view.
   */
  private final Provider<CourseDetailContract.View2> viewProvider;

  /**
   * This and the three providers below feed the fields set after construction.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only; no value is created until get.
   */
  public CourseDetailsPresenterFactory(
      Provider<CourseDetailContract.Model> modelProvider,
      Provider<CourseDetailContract.View2> viewProvider,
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
   * Field injection needs an existing object, so the constructor runs before any of the four
   * fields are set and cannot read them.
   */
  @Override
  public CourseDetailsPresenter get() {
    CourseDetailsPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Writes the four dependencies in a fixed order, the same order the members injector's
    // injectMembers uses.
    CourseDetailsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CourseDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CourseDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CourseDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static CourseDetailsPresenterFactory create(
      Provider<CourseDetailContract.Model> modelProvider,
      Provider<CourseDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CourseDetailsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter with model and view only; the four injected fields stay unset until the
   * injector methods are applied.
   */
  public static CourseDetailsPresenter newInstance(
      CourseDetailContract.Model model, CourseDetailContract.View2 rootView) {
    return new CourseDetailsPresenter(model, rootView);
  }
}
