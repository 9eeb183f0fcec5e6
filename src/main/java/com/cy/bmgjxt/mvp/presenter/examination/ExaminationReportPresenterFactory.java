/*
 * Produces ExaminationReportPresenter instances for Dagger from an ExamReportContractAltB model
 * and view, then completes them with four injected services. get() runs the constructor through
 * newInstance and afterwards applies the static setters of
 * ExaminationReportPresenterMembersInjector. The providers are fixed when the factory is built and
 * are read again on every get() call.
 */
package com.cy.bmgjxt.mvp.presenter.examination;

import android.app.Application;

import com.cy.bmgjxt.examreport.contract.ExamReportContractAltB;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExaminationReportPresenterFactory implements Factory<ExaminationReportPresenter> {
  private final Provider<ExamReportContractAltB.Model> modelProvider;

  private final Provider<ExamReportContractAltB.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the providers as they are, so any failure to resolve a dependency appears later, during
   * get().
   */
  public ExaminationReportPresenterFactory(
      Provider<ExamReportContractAltB.Model> modelProvider,
      Provider<ExamReportContractAltB.View2> viewProvider,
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
   * Static construction entry that forwards the same six providers to the constructor unchanged.
   */
  public static ExaminationReportPresenterFactory create(
      Provider<ExamReportContractAltB.Model> modelProvider,
      Provider<ExamReportContractAltB.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExaminationReportPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Performs constructor injection only, and a presenter made here lacks its error handler,
   * Application, image loader and app manager until they are injected.
   */
  public static ExaminationReportPresenter newInstance(
      ExamReportContractAltB.Model model,
      ExamReportContractAltB.View2 view) {
    return new ExaminationReportPresenter(model, view);
  }

  @Override
  public ExaminationReportPresenter get() {
    // Both constructor arguments are resolved anew on each call, and a provider that returns null
    // passes null into the constructor.
    ExaminationReportPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // The four setters write fields directly after construction, which keeps field injection in a
    // fixed order behind the constructor.
    ExaminationReportPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ExaminationReportPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ExaminationReportPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExaminationReportPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
