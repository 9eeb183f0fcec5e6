/*
 * Builds ExaminationParsingTakePhotoPresenter instances for Dagger. The presenter is constructed
 * from an ExamParsingContractAlt model and view. Its error handler, Application, image loader and
 * app manager are then written through ExaminationParsingTakePhotoPresenterMembersInjector's
 * static setters. The factory stores six providers and calls each of them again on every get.
 * Repeated presenters therefore share a dependency only if that provider is scoped to return the
 * same object. The four fields are set after the constructor returns, so the constructor cannot
 * use them.
 */
package com.cy.bmgjxt.mvp.presenter.examination.fragment;

import android.app.Application;

import com.cy.bmgjxt.exam.contract.ExamParsingContractAlt;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExaminationParsingTakePhotoPresenterFactory implements Factory<ExaminationParsingTakePhotoPresenter> {
  /**
   * Supplies the ExamParsingContractAlt.Model. This is a different type from the
   * ExamParsingContract model of the parsing multiple-choice factory.
   */
  private final Provider<ExamParsingContractAlt.Model> modelProvider;

  private final Provider<ExamParsingContractAlt.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExaminationParsingTakePhotoPresenterFactory(
      Provider<ExamParsingContractAlt.Model> modelProvider,
      Provider<ExamParsingContractAlt.View> viewProvider,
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
   * Static entry point that does the same as the constructor and does not call any provider.
   */
  public static ExaminationParsingTakePhotoPresenterFactory create(
      Provider<ExamParsingContractAlt.Model> modelProvider,
      Provider<ExamParsingContractAlt.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ExaminationParsingTakePhotoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs a presenter from the model and view only, leaving the other four dependencies for a
   * later setter call.
   */
  public static ExaminationParsingTakePhotoPresenter newInstance(
      ExamParsingContractAlt.Model model, ExamParsingContractAlt.View rootView) {
    return new ExaminationParsingTakePhotoPresenter(model, rootView);
  }

  @Override
  public ExaminationParsingTakePhotoPresenter get() {
    // The instance must exist before the setters run because each writes into it. The providers
    // are called one at a time in the order error handler, Application, image loader, app manager.
    ExaminationParsingTakePhotoPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ExaminationParsingTakePhotoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ExaminationParsingTakePhotoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ExaminationParsingTakePhotoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExaminationParsingTakePhotoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
