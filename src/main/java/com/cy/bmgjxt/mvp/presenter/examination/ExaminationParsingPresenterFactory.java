/*
 * Supplies ExaminationParsingPresenter objects to Dagger, built from an ExamReportContractAlt
 * model and view. The error handler, Application, image loader and app manager are set afterwards
 * through ExaminationParsingPresenterMembersInjector. All six providers are kept from construction
 * and read only when get() is called, so each call produces a new presenter with freshly resolved
 * dependencies.
 */
package com.cy.bmgjxt.mvp.presenter.examination;

import android.app.Application;

import com.cy.bmgjxt.examreport.contract.ExamReportContractAlt;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExaminationParsingPresenterFactory implements Factory<ExaminationParsingPresenter> {
  private final Provider<ExamReportContractAlt.Model> modelProvider;

  private final Provider<ExamReportContractAlt.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only captures the six providers, and resolving any of them is left to get().
   */
  public ExaminationParsingPresenterFactory(
      Provider<ExamReportContractAlt.Model> modelProvider,
      Provider<ExamReportContractAlt.View2> viewProvider,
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

  public static ExaminationParsingPresenterFactory create(
      Provider<ExamReportContractAlt.Model> modelProvider,
      Provider<ExamReportContractAlt.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExaminationParsingPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Calls the two-argument constructor and nothing more, so the four service fields remain unset
   * unless a caller injects them separately.
   */
  public static ExaminationParsingPresenter newInstance(
      ExamReportContractAlt.Model model,
      ExamReportContractAlt.View2 view) {
    return new ExaminationParsingPresenter(model, view);
  }

  @Override
  public ExaminationParsingPresenter get() {
    // The model and view come from the providers on every call, and sharing between calls follows
    // the scoping of those providers.
    ExaminationParsingPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // These static setters run only after the constructor has returned, so the order of the four
    // writes matters to no code in the constructor.
    ExaminationParsingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ExaminationParsingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ExaminationParsingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExaminationParsingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
