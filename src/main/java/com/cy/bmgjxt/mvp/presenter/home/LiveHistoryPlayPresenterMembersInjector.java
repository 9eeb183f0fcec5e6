/*
 * Assigns four dependencies into an existing LiveHistoryPlayPresenter: the error handler,
 * Application, image loader and app manager. injectMembers is the instance path, drawing one value
 * from each provider per call. The four static setters are also used by
 * LiveHistoryPlayPresenterFactory after it constructs a presenter, so field assignment lives in
 * one place. The setters write the presenter's fields by name from within the same package, which
 * requires those fields to be at least package-visible.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveHistoryPlayPresenterMembersInjector implements dagger.MembersInjector<LiveHistoryPlayPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public LiveHistoryPlayPresenterMembersInjector(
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
   * Returns the injector typed as the dagger.MembersInjector interface; no provider is read until
   * injectMembers.
   */
  public static dagger.MembersInjector<LiveHistoryPlayPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new LiveHistoryPlayPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(LiveHistoryPlayPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes mErrorHandler directly, with no null check. The annotation holds the field's fully
   * qualified name.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.LiveHistoryPlayPresenter.mErrorHandler")
  public static void injectErrorHandler(
      LiveHistoryPlayPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.LiveHistoryPlayPresenter.mApplication")
  public static void injectApplication(LiveHistoryPlayPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.LiveHistoryPlayPresenter.mImageLoader")
  public static void injectImageLoader(LiveHistoryPlayPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.LiveHistoryPlayPresenter.mAppManager")
  public static void injectAppManager(LiveHistoryPlayPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
