/*
 * Builds ExaminationMultipleChoicePresenter instances for Dagger from six providers. The model and
 * view go into the constructor. The error handler, Application, image loader and app manager are
 * then fetched and written into the presenter's fields through the static setters of
 * ExaminationMultipleChoicePresenterMembersInjector. Each get call asks every provider again, so
 * whether these objects are shared or fresh depends on how each provider is scoped. Because the
 * fields are set only after construction, the presenter's constructor cannot rely on them.
 */
package com.cy.bmgjxt.mvp.presenter.examination.fragment;

import android.app.Application;

import com.cy.bmgjxt.exam.contract.ExamEntityContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExaminationMultipleChoicePresenterFactory implements Factory<ExaminationMultipleChoicePresenter> {
  /**
   * Supplies the ExamEntityContract.Model passed to the constructor; it is not called until get
   * runs.
   */
  private final Provider<ExamEntityContract.Model> modelProvider;

  private final Provider<ExamEntityContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExaminationMultipleChoicePresenterFactory(Provider<ExamEntityContract.Model> modelProvider,
      Provider<ExamEntityContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point that does the same as the constructor. It only stores the six providers and
   * calls none of them, so no presenter or dependency exists until get is invoked.
   */
  public static ExaminationMultipleChoicePresenterFactory create(
      Provider<ExamEntityContract.Model> modelProvider,
      Provider<ExamEntityContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ExaminationMultipleChoicePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs a presenter from the two constructor arguments alone. A caller that uses this
   * method directly must set the error handler, Application, image loader and app manager itself,
   * for example through the members injector.
   */
  public static ExaminationMultipleChoicePresenter newInstance(ExamEntityContract.Model model,
      ExamEntityContract.View rootView) {
    return new ExaminationMultipleChoicePresenter(model, rootView);
  }

  @Override
  public ExaminationMultipleChoicePresenter get() {
    // Construction must come first because the setters need an existing instance. The four setters
    // then run in a fixed order: error handler, Application, image loader, app manager.
    ExaminationMultipleChoicePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ExaminationMultipleChoicePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ExaminationMultipleChoicePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ExaminationMultipleChoicePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExaminationMultipleChoicePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
