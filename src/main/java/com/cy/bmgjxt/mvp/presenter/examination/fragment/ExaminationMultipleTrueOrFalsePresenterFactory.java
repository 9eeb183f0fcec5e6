/*
 * Builds ExaminationMultipleTrueOrFalsePresenter instances for Dagger. The presenter is
 * constructed from an ExamEntityContractAltB model and view. Its error handler, Application, image
 * loader and app manager are then set through
 * ExaminationMultipleTrueOrFalsePresenterMembersInjector's static setters. The factory keeps six
 * providers and asks each of them again on every get call. Sharing between presenters therefore
 * follows from how each provider is scoped, not from this class. Because field values are written
 * after the constructor returns, the constructor cannot depend on them.
 */
package com.cy.bmgjxt.mvp.presenter.examination.fragment;

import android.app.Application;

import com.cy.bmgjxt.exam.contract.ExamEntityContractAltB;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExaminationMultipleTrueOrFalsePresenterFactory implements Factory<ExaminationMultipleTrueOrFalsePresenter> {
  /**
   * Supplies the ExamEntityContractAltB.Model. This contract type differs from the ones used by
   * the choice and select factories.
   */
  private final Provider<ExamEntityContractAltB.Model> modelProvider;

  private final Provider<ExamEntityContractAltB.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExaminationMultipleTrueOrFalsePresenterFactory(
      Provider<ExamEntityContractAltB.Model> modelProvider,
      Provider<ExamEntityContractAltB.View> viewProvider,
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
   * Static entry point equal to the constructor. It only keeps the providers; it calls none of
   * them.
   */
  public static ExaminationMultipleTrueOrFalsePresenterFactory create(
      Provider<ExamEntityContractAltB.Model> modelProvider,
      Provider<ExamEntityContractAltB.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ExaminationMultipleTrueOrFalsePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs a presenter from the model and view alone, leaving the four field dependencies
   * unset until a setter or members injector writes them.
   */
  public static ExaminationMultipleTrueOrFalsePresenter newInstance(
      ExamEntityContractAltB.Model model, ExamEntityContractAltB.View rootView) {
    return new ExaminationMultipleTrueOrFalsePresenter(model, rootView);
  }

  @Override
  public ExaminationMultipleTrueOrFalsePresenter get() {
    // The presenter has to exist before the setters run, since each one writes into that instance.
    // The writes then go in the order error handler, Application, image loader, app manager, with
    // one provider call apiece.
    ExaminationMultipleTrueOrFalsePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ExaminationMultipleTrueOrFalsePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ExaminationMultipleTrueOrFalsePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ExaminationMultipleTrueOrFalsePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExaminationMultipleTrueOrFalsePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
