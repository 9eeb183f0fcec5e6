/*
 * Builds DoProblemSheetPresenter instances for Dagger. get constructs one from the model and view
 * providers, then fills its four injected fields through the static methods of
 * DoProblemSheetPresenterMembersInjector, reading every provider once on each call.
 */
package com.cy.bmgjxt.mvp.presenter.doproblem;

import android.app.Application;

import com.cy.bmgjxt.examsheet.contract.ExamSheetContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DoProblemSheetPresenterFactory implements Factory<DoProblemSheetPresenter> {
  /**
   * One provider for each constructor argument or injected field; they are stored here and read
   * only in get.
   */
  private final Provider<ExamSheetContract.Model> modelProvider;

  private final Provider<ExamSheetContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public DoProblemSheetPresenterFactory(Provider<ExamSheetContract.Model> modelProvider,
      Provider<ExamSheetContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static DoProblemSheetPresenterFactory create(
      Provider<ExamSheetContract.Model> modelProvider,
      Provider<ExamSheetContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DoProblemSheetPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Creates the presenter from its constructor arguments alone; the four injected fields stay null
   * until the inject methods run.
   */
  public static DoProblemSheetPresenter newInstance(ExamSheetContract.Model model,
      ExamSheetContract.View2 rootView) {
    return new DoProblemSheetPresenter(model, rootView);
  }

  @Override
  public DoProblemSheetPresenter get() {
    // Each call returns a new presenter, and the field injections below finish before the instance
    // is handed out.
    DoProblemSheetPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Fields are injected in the same order that injectMembers uses.
    DoProblemSheetPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DoProblemSheetPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DoProblemSheetPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DoProblemSheetPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
