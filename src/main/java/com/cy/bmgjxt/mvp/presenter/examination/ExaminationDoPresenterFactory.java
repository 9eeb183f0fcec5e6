/*
 * Creates ExaminationDoPresenter instances on demand for Dagger, combining constructor injection
 * of the ExamReportContract model and view with field injection of four framework services. The
 * six providers are stored when the factory is built and are queried only inside get(). get()
 * constructs the presenter first and then hands it to the static setters of
 * ExaminationDoPresenterMembersInjector.
 */
package com.cy.bmgjxt.mvp.presenter.examination;

import android.app.Application;

import com.cy.bmgjxt.examreport.contract.ExamReportContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExaminationDoPresenterFactory implements Factory<ExaminationDoPresenter> {
  private final Provider<ExamReportContract.Model> modelProvider;

  private final Provider<ExamReportContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public ExaminationDoPresenterFactory(
      Provider<ExamReportContract.Model> modelProvider,
      Provider<ExamReportContract.View2> viewProvider,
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

  public static ExaminationDoPresenterFactory create(
      Provider<ExamReportContract.Model> modelProvider,
      Provider<ExamReportContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExaminationDoPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Runs only the constructor, so a presenter obtained this way has none of the four injected
   * fields set until the members injector is applied to it.
   */
  public static ExaminationDoPresenter newInstance(
      ExamReportContract. Model model,
      ExamReportContract. View2 view) {
    return new ExaminationDoPresenter(model, view);
  }

  @Override
  public ExaminationDoPresenter get() {
    // Each call asks every provider again, so whether two presenters share a model or view depends
    // on how those providers are scoped.
    ExaminationDoPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Field injection happens after construction, so none of these four fields is set by this path
    // while the presenter constructor is running.
    ExaminationDoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ExaminationDoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ExaminationDoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExaminationDoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
