/*
 * Builds a CourseIntroducePresenter in two stages: the model and view from their providers go into
 * the constructor, then four more values are set as fields through the static setters of
 * CourseIntroducePresenterMembersInjector. The six providers are stored when the factory is built
 * and are read only inside get(). Each get() call asks every provider again, so whether presenters
 * share a dependency depends on how that provider is scoped. create() returns a configured
 * factory, and newInstance() returns a bare presenter with none of its fields set.
 */
package com.cy.bmgjxt.mvp.presenter.course.fragment;

import android.app.Application;

import com.cy.bmgjxt.courseplan.contract.CoursePlanContractAlt;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The class holds no state beyond its six providers, so one factory can serve any number of get()
 * calls.
 */
public final class CourseIntroducePresenterFactory implements Factory<CourseIntroducePresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed the field setters after
   * construction.
   */
  private final Provider<CoursePlanContractAlt.Model> modelProvider;

  private final Provider<CoursePlanContractAlt.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public CourseIntroducePresenterFactory(
      Provider<CoursePlanContractAlt.Model> modelProvider,
      Provider<CoursePlanContractAlt.View2> viewProvider,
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
  public CourseIntroducePresenter get() {
    // Construction has to come first because the setters below need a live object; newInstance
    // alone leaves all four fields unset.
    CourseIntroducePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Fields are set in this order: error handler, application, image loader, app manager. This
    // matches injectMembers in the members injector, and each provider's get() runs once per
    // presenter.
    CourseIntroducePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CourseIntroducePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CourseIntroducePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CourseIntroducePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // If any provider throws, get() throws and the partly built presenter is never returned.
    return instance;
  }

  /**
   * Static entry point that takes the same six providers, in the same order, as the constructor.
   */
  public static CourseIntroducePresenterFactory create(
      Provider<CoursePlanContractAlt.Model> modelProvider,
      Provider<CoursePlanContractAlt.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new CourseIntroducePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the two-argument constructor; a caller that uses this directly must set the four
   * fields itself, for example through the members injector.
   */
  public static CourseIntroducePresenter newInstance(CoursePlanContractAlt.Model model,
      CoursePlanContractAlt.View2 rootView) {
    return new CourseIntroducePresenter(model, rootView);
  }
}
