/*
 * Fills four injectable fields of an existing LivesMorePresenter: the error handler, Application,
 * image loader and app manager. The instance method injectMembers reads each provider once per
 * call and forwards the value to a static setter. LivesMorePresenterFactory uses those setters
 * directly after constructing the presenter. Each setter is a plain field assignment, so it
 * requires the target fields to be visible within this package.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivesMorePresenterMembersInjector implements dagger.MembersInjector<LivesMorePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public LivesMorePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Wraps the four providers in an injector; the first provider call happens in injectMembers.
   */
  public static dagger.MembersInjector<LivesMorePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new LivesMorePresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(LivesMorePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation identifies LivesMorePresenter.mErrorHandler as the field this setter writes.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.LivesMorePresenter.mErrorHandler")
  public static void injectErrorHandler(
      LivesMorePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.LivesMorePresenter.mApplication")
  public static void injectApplication(LivesMorePresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.LivesMorePresenter.mImageLoader")
  public static void injectImageLoader(LivesMorePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.LivesMorePresenter.mAppManager")
  public static void injectAppManager(LivesMorePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
