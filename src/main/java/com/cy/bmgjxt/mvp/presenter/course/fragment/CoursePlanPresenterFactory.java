/*
 * Produces a CoursePlanPresenter by calling its constructor with a CoursePlanContractAltB model
 * and view. It then sets four more dependencies as fields through
 * CoursePlanPresenterMembersInjector's static setters. All six providers are captured at
 * construction and each one is called again on every get(), so instance sharing follows the
 * providers' own scoping. create() is the static way to obtain the factory, and newInstance()
 * returns a presenter whose injected fields are still unset.
 */
package com.cy.bmgjxt.mvp.presenter.course.fragment;

import android.app.Application;

import com.cy.bmgjxt.courseplan.contract.CoursePlanContractAltB;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Apart from the providers the factory has no fields, so concurrent or repeated get() calls share
 * nothing else.
 */
public final class CoursePlanPresenterFactory implements Factory<CoursePlanPresenter> {
  /**
   * These two providers go into the constructor; the other four are consumed by the setters
   * afterward.
   */
  private final Provider<CoursePlanContractAltB.Model> modelProvider;

  private final Provider<CoursePlanContractAltB.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public CoursePlanPresenterFactory(
      Provider<CoursePlanContractAltB.Model> modelProvider,
      Provider<CoursePlanContractAltB.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CoursePlanPresenter get() {
    // The constructor call must come first because the four setters need an existing presenter to
    // write to.
    CoursePlanPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Each provider is asked once, in the same order that injectMembers uses in the members
    // injector.
    CoursePlanPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CoursePlanPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CoursePlanPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CoursePlanPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // This return is reached only after every provider has succeeded; a failure part way leaves
    // the presenter unreturned.
    return instance;
  }

  /**
   * Static alternative to the constructor, with identical parameters in identical order.
   */
  public static CoursePlanPresenterFactory create(
      Provider<CoursePlanContractAltB.Model> modelProvider,
      Provider<CoursePlanContractAltB.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new CoursePlanPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only constructs the presenter; the error handler, application, image loader and app manager
   * remain unset here.
   */
  public static CoursePlanPresenter newInstance(CoursePlanContractAltB.Model model,
      CoursePlanContractAltB.View2 rootView) {
    return new CoursePlanPresenter(model, rootView);
  }
}
