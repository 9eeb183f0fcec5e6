/*
 * Writes the four field dependencies into an already constructed DoProblemSheetPresenter.
 * injectMembers takes one value from each stored provider and passes it to a static setter. The
 * presenter's factory calls the same setters right after construction.
 */
package com.cy.bmgjxt.mvp.presenter.doproblem;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DoProblemSheetPresenterMembersInjector implements MembersInjector<DoProblemSheetPresenter> {
  /**
   * These providers cover the fields only; the model and view go through the presenter's
   * constructor, so they have no provider here.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public DoProblemSheetPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new injector over the given providers, typed as Dagger's MembersInjector.
   */
  public static MembersInjector<DoProblemSheetPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DoProblemSheetPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(DoProblemSheetPresenter instance) {
    // Each provider is read once per call; the order is harmless because the setters are plain
    // assignments and the constructor has already run.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation names the target field; the direct write works because the presenter's fields
   * are package-private and this class shares its package.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.doproblem.DoProblemSheetPresenter.mErrorHandler")
  public static void injectErrorHandler(DoProblemSheetPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.doproblem.DoProblemSheetPresenter.mApplication")
  public static void injectApplication(DoProblemSheetPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.doproblem.DoProblemSheetPresenter.mImageLoader")
  public static void injectImageLoader(DoProblemSheetPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.doproblem.DoProblemSheetPresenter.mAppManager")
  public static void injectAppManager(DoProblemSheetPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
