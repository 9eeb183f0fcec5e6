/*
 * Builds ExaminationMultipleSelectPresenter instances for Dagger. The presenter is constructed
 * with an ExamEntityContractAlt model and view, then four more dependencies are written into its
 * fields through ExaminationMultipleSelectPresenterMembersInjector's static setters. The six
 * providers are only stored when the factory is made, and each is asked for a value on every get
 * call. Whether repeated calls share objects therefore depends on how each provider is scoped. The
 * field values arrive after the constructor returns, so the constructor cannot use them.
 */
package com.cy.bmgjxt.mvp.presenter.examination.fragment;

import android.app.Application;

import com.cy.bmgjxt.exam.contract.ExamEntityContractAlt;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExaminationMultipleSelectPresenterFactory implements Factory<ExaminationMultipleSelectPresenter> {
  /**
   * Supplies the ExamEntityContractAlt.Model. This is a different contract type from the one the
   * multiple-choice factory uses, so the two presenters cannot share a model binding.
   */
  private final Provider<ExamEntityContractAlt.Model> modelProvider;

  private final Provider<ExamEntityContractAlt.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExaminationMultipleSelectPresenterFactory(
      Provider<ExamEntityContractAlt.Model> modelProvider,
      Provider<ExamEntityContractAlt.View> viewProvider,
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
   * Static entry point that wraps the constructor; no provider is called here.
   */
  public static ExaminationMultipleSelectPresenterFactory create(
      Provider<ExamEntityContractAlt.Model> modelProvider,
      Provider<ExamEntityContractAlt.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ExaminationMultipleSelectPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs a presenter from the model and view only. The four injected fields are left for the
   * caller or the members injector to set.
   */
  public static ExaminationMultipleSelectPresenter newInstance(
      ExamEntityContractAlt.Model model, ExamEntityContractAlt.View rootView) {
    return new ExaminationMultipleSelectPresenter(model, rootView);
  }

  @Override
  public ExaminationMultipleSelectPresenter get() {
    // The model and view are fetched and the presenter constructed before any field setter runs,
    // because each setter writes into that instance. The setters then run in a fixed order: error
    // handler, Application, image loader, app manager.
    ExaminationMultipleSelectPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ExaminationMultipleSelectPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ExaminationMultipleSelectPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ExaminationMultipleSelectPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExaminationMultipleSelectPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
