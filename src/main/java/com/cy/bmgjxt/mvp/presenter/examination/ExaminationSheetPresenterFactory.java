/*
 * Constructs ExaminationSheetPresenter objects for Dagger from an ExamReportContractAltC model and
 * view. It then fills the four @Inject fields declared in that presenter through
 * ExaminationSheetPresenterMembersInjector. The providers are captured once, and every get() call
 * resolves all six again, so the presenter receives its services only after its constructor has
 * finished.
 */
package com.cy.bmgjxt.mvp.presenter.examination;

import android.app.Application;

import com.cy.bmgjxt.examreport.contract.ExamReportContractAltC;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExaminationSheetPresenterFactory implements Factory<ExaminationSheetPresenter> {
  private final Provider<ExamReportContractAltC.Model> modelProvider;

  private final Provider<ExamReportContractAltC.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers and defers every lookup to get().
   */
  public ExaminationSheetPresenterFactory(
      Provider<ExamReportContractAltC.Model> modelProvider,
      Provider<ExamReportContractAltC.View2> viewProvider,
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

  public static ExaminationSheetPresenterFactory create(
      Provider<ExamReportContractAltC.Model> modelProvider,
      Provider<ExamReportContractAltC.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExaminationSheetPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Calls only the constructor that passes model and view to BasePresenter, so the fields used by
   * the subscribers, such as mErrorHandler, are still unset here.
   */
  public static ExaminationSheetPresenter newInstance(
      ExamReportContractAltC.Model model,
      ExamReportContractAltC.View2 view) {
    return new ExaminationSheetPresenter(model, view);
  }

  @Override
  public ExaminationSheetPresenter get() {
    // New model and view values are requested on every call, and instance sharing depends on how
    // those providers are scoped.
    ExaminationSheetPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // mErrorHandler has to be set before any load or submit method runs, because each of them
    // passes it to an ErrorHandleSubscriber.
    ExaminationSheetPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ExaminationSheetPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ExaminationSheetPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExaminationSheetPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
