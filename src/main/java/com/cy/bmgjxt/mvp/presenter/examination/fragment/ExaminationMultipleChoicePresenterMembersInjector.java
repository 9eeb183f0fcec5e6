/*
 * Fills the four field-injected dependencies of an ExaminationMultipleChoicePresenter that already
 * exists. injectMembers takes one value from each of four providers and passes it to a matching
 * static setter, which assigns the presenter field directly.
 * ExaminationMultipleChoicePresenterFactory calls the same static setters right after constructing
 * a presenter, so both paths write the same fields the same way. No value is checked: whatever a
 * provider returns, null included, is stored as is.
 */
package com.cy.bmgjxt.mvp.presenter.examination.fragment;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExaminationMultipleChoicePresenterMembersInjector implements MembersInjector<ExaminationMultipleChoicePresenter> {
  /**
   * Source of the RxErrorHandler; it is read once per injectMembers call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExaminationMultipleChoicePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point that stores the four providers without calling any of them. Values are only
   * fetched when injectMembers runs.
   */
  public static MembersInjector<ExaminationMultipleChoicePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ExaminationMultipleChoicePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ExaminationMultipleChoicePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationMultipleChoicePresenter.mErrorHandler")
  public static void injectErrorHandler(ExaminationMultipleChoicePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationMultipleChoicePresenter.mApplication")
  public static void injectApplication(ExaminationMultipleChoicePresenter instance, Application application) {
    // Same direct assignment for the Application field; this package needs the same visibility.
    instance.application = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationMultipleChoicePresenter.mImageLoader")
  public static void injectImageLoader(ExaminationMultipleChoicePresenter instance, ImageLoader imageLoader) {
    // Writes the image loader field without checking it; a null argument leaves the field null.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationMultipleChoicePresenter.mAppManager")
  public static void injectAppManager(ExaminationMultipleChoicePresenter instance, AppManager appManager) {
    // Writes the AppManager field. In injectMembers it is the last of the four writes.
    instance.appManager = appManager;
  }
}
