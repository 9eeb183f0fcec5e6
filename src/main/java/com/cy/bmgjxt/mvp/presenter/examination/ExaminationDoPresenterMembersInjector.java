/*
 * Fills the four injectable fields of an existing ExaminationDoPresenter: error handler,
 * Application, image loader and app manager. Dagger can call injectMembers, which uses the
 * providers held in the instance. The static inject methods take ready values and are also called
 * by ExaminationDoPresenterFactory after it constructs a presenter, so both paths end in the same
 * field writes.
 */
package com.cy.bmgjxt.mvp.presenter.examination;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExaminationDoPresenterMembersInjector implements dagger.MembersInjector<ExaminationDoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers unresolved, and each injectMembers call fetches fresh values from them.
   */
  public ExaminationDoPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static dagger.MembersInjector<ExaminationDoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExaminationDoPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Resolves each provider once per call and overwrites whatever the fields held, so calling it
   * twice on one presenter replaces all four references.
   */
  @Override
  public void injectMembers(ExaminationDoPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation names the target field, which is assigned directly, so that presenter field has
   * to stay accessible from this package.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.ExaminationDoPresenter.mErrorHandler")
  public static void injectErrorHandler(ExaminationDoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * A null argument is stored as given, because no check is made before the assignment.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.ExaminationDoPresenter.mApplication")
  public static void injectApplication(ExaminationDoPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.ExaminationDoPresenter.mImageLoader")
  public static void injectImageLoader(ExaminationDoPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.examination.ExaminationDoPresenter.mAppManager")
  public static void injectAppManager(ExaminationDoPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
