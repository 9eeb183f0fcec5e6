/*
 * Fills the four field-injected dependencies of an ExaminationParsingMultipleChoicePresenter that
 * already exists. injectMembers reads one value from each of four providers and passes it to a
 * static setter that assigns the corresponding field.
 * ExaminationParsingMultipleChoicePresenterFactory calls these same static setters after
 * constructing a presenter, so the field writes are identical on both paths. The setters assign
 * whatever they receive, null included, without checking.
 */
package com.cy.bmgjxt.mvp.presenter.examination.fragment;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExaminationParsingMultipleChoicePresenterMembersInjector implements MembersInjector<ExaminationParsingMultipleChoicePresenter> {
  /**
   * Provider of the RxErrorHandler; injectMembers reads it once per call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExaminationParsingMultipleChoicePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point that stores the four providers. None of them is called until injectMembers
   * runs.
   */
  public static MembersInjector<ExaminationParsingMultipleChoicePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ExaminationParsingMultipleChoicePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ExaminationParsingMultipleChoicePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationParsingMultipleChoicePresenter.mErrorHandler")
  public static void injectErrorHandler(ExaminationParsingMultipleChoicePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationParsingMultipleChoicePresenter.mApplication")
  public static void injectApplication(ExaminationParsingMultipleChoicePresenter instance, Application application) {
    // Direct write of the Application field, under the same visibility rule.
    instance.application = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationParsingMultipleChoicePresenter.mImageLoader")
  public static void injectImageLoader(ExaminationParsingMultipleChoicePresenter instance, ImageLoader imageLoader) {
    // Assigns the image loader as passed, with no null check.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationParsingMultipleChoicePresenter.mAppManager")
  public static void injectAppManager(ExaminationParsingMultipleChoicePresenter instance, AppManager appManager) {
    // Assigns the AppManager; in injectMembers this is the last field written.
    instance.appManager = appManager;
  }
}
