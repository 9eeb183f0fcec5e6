/*
 * Builds CourseModulePresenter instances for Dagger. It constructs the presenter from the
 * navigation model and view providers, then passes one value from each of the other four providers
 * to CourseModulePresenterMembersInjector's static injectM methods. Because the presenter's
 * @Inject fields are set only after its constructor returns, the constructor cannot use
 * mErrorHandler or the other three.
 */
package com.cy.bmgjxt.mvp.presenter.course;

import android.app.Application;

import com.cy.bmgjxt.course.CourseNavigationContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stateless apart from the six provider references. Each get call queries all six and returns a
 * new presenter.
 */
public final class CourseModulePresenterFactory implements Factory<CourseModulePresenter> {
  /**
   * Supplies the navigation model for the presenter constructor.
   */
  private final Provider<CourseNavigationContract.Model> modelProvider;

  /**
   * Supplies the navigation view, passed to the presenter as its root view.
   */
  private final Provider<CourseNavigationContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only; none is called until get.
   */
  public CourseModulePresenterFactory(
      Provider<CourseNavigationContract.Model> modelProvider,
      Provider<CourseNavigationContract.View2> viewProvider,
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
   * Construction comes first, and the field values are handed over afterwards in a fixed order.
   */
  @Override
  public CourseModulePresenter get() {
    CourseModulePresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // These four calls follow the same order as the @Inject field declarations in
    // CourseModulePresenter.
    CourseModulePresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    CourseModulePresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    CourseModulePresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    CourseModulePresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static CourseModulePresenterFactory create(
      Provider<CourseNavigationContract.Model> modelProvider,
      Provider<CourseNavigationContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CourseModulePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static CourseModulePresenter newInstance(
      CourseNavigationContract.Model model, CourseNavigationContract.View2 rootView) {
    return new CourseModulePresenter(model, rootView);
  }
}
