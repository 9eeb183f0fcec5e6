/*
 * Builds ExaminationParsingMultipleChoicePresenter instances for Dagger. The presenter is
 * constructed from an ExamParsingContract model and view. Four further dependencies are then set
 * through ExaminationParsingMultipleChoicePresenterMembersInjector's static setters: error
 * handler, Application, image loader and app manager. The six providers are held from construction
 * and each is called again on every get. Whether two presenters share a dependency depends on that
 * provider's scoping. The constructor runs before any field is written, so it cannot use the four
 * injected values.
 */
package com.cy.bmgjxt.mvp.presenter.examination.fragment;

import android.app.Application;

import com.cy.bmgjxt.exam.contract.ExamParsingContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExaminationParsingMultipleChoicePresenterFactory implements Factory<ExaminationParsingMultipleChoicePresenter> {
  /**
   * Supplies the ExamParsingContract.Model. This contract is separate from the ExamEntityContract
   * family used by the answering presenters.
   */
  private final Provider<ExamParsingContract.Model> modelProvider;

  private final Provider<ExamParsingContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExaminationParsingMultipleChoicePresenterFactory(
      Provider<ExamParsingContract.Model> modelProvider,
      Provider<ExamParsingContract.View> viewProvider,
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
   * Static entry point that only wraps the constructor; the providers are not called here.
   */
  public static ExaminationParsingMultipleChoicePresenterFactory create(
      Provider<ExamParsingContract.Model> modelProvider,
      Provider<ExamParsingContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ExaminationParsingMultipleChoicePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs a presenter with just the model and view. The four injected fields remain for the
   * caller or the members injector to set.
   */
  public static ExaminationParsingMultipleChoicePresenter newInstance(
      ExamParsingContract.Model model, ExamParsingContract.View rootView) {
    return new ExaminationParsingMultipleChoicePresenter(model, rootView);
  }

  @Override
  public ExaminationParsingMultipleChoicePresenter get() {
    // Construction has to precede the setters, which write into the new instance. The providers
    // are then called once each in a fixed order: error handler, Application, image loader, app
    // manager.
    ExaminationParsingMultipleChoicePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ExaminationParsingMultipleChoicePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ExaminationParsingMultipleChoicePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ExaminationParsingMultipleChoicePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExaminationParsingMultipleChoicePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
