/*
 * Creates CoursePlanOutLinePresenter objects by passing a CoursePlanContractAltC model and view to
 * the constructor. It then sets the error handler, application, image loader and app manager
 * through CoursePlanOutLinePresenterMembersInjector's static setters. The providers are fixed when
 * the factory is constructed and read again on every get(), so repeated calls may return
 * presenters with separate or shared dependencies, depending on each provider. create() wraps the
 * constructor, and newInstance() builds a presenter without field injection.
 */
package com.cy.bmgjxt.mvp.presenter.course.fragment;

import android.app.Application;

import com.cy.bmgjxt.courseplan.contract.CoursePlanContractAltC;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Carries no mutable state; every call to get() depends only on the six providers held here.
 */
public final class CoursePlanOutLinePresenterFactory implements Factory<CoursePlanOutLinePresenter> {
  /**
   * These two providers supply the constructor arguments; the remaining four are used only after
   * the presenter exists.
   */
  private final Provider<CoursePlanContractAltC.Model> modelProvider;

  private final Provider<CoursePlanContractAltC.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public CoursePlanOutLinePresenterFactory(
      Provider<CoursePlanContractAltC.Model> modelProvider,
      Provider<CoursePlanContractAltC.View2> viewProvider,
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
  public CoursePlanOutLinePresenter get() {
    // The presenter must exist before its fields can be assigned, so construction comes before the
    // four setter calls.
    CoursePlanOutLinePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The setters run in the same order as the members injector's injectMembers, and each provider
    // is queried exactly once per presenter.
    CoursePlanOutLinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CoursePlanOutLinePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CoursePlanOutLinePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CoursePlanOutLinePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter only reaches the caller once all four fields are set; an exception from any
    // provider aborts the call before this return.
    return instance;
  }

  /**
   * Static factory method whose parameter order mirrors the constructor.
   */
  public static CoursePlanOutLinePresenterFactory create(
      Provider<CoursePlanContractAltC.Model> modelProvider,
      Provider<CoursePlanContractAltC.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new CoursePlanOutLinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Bypasses field injection; the four fields stay unset unless the caller fills them, for example
   * through the members injector's setters.
   */
  public static CoursePlanOutLinePresenter newInstance(CoursePlanContractAltC.Model model,
      CoursePlanContractAltC.View2 rootView) {
    return new CoursePlanOutLinePresenter(model, rootView);
  }
}
