/*
 * Fills the four injected fields of an existing DevelopingPresenter. The injector holds one
 * provider per field, and injectMembers resolves them and passes each value to a matching static
 * setter. DevelopingPresenterFactory calls the same static setters right after constructing a
 * presenter, so field injection behaves identically whichever path builds the object.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DevelopingPresenterMembersInjector implements dagger.MembersInjector<DevelopingPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Provider order is fixed as error handler, application, image loader, app manager, and create()
   * forwards its arguments in that order.
   */
  public DevelopingPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static dagger.MembersInjector<DevelopingPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DevelopingPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(DevelopingPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.DevelopingPresenter.mErrorHandler")
  public static void injectErrorHandler(DevelopingPresenter instance,
      RxErrorHandler errorHandler) {
    // Direct field write with no null check, shared by injectMembers and the factory.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.DevelopingPresenter.mApplication")
  public static void injectApplication(DevelopingPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.DevelopingPresenter.mImageLoader")
  public static void injectImageLoader(DevelopingPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.DevelopingPresenter.mAppManager")
  public static void injectAppManager(DevelopingPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
