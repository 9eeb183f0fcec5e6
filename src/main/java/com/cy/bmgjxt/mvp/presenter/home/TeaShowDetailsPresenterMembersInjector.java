/*
 * Injects the error handler, Application, image loader and app manager into an existing
 * TeaShowDetailsPresenter. injectMembers draws a value from each of the four stored providers and
 * passes it to the corresponding static setter. TeaShowDetailsPresenterFactory calls the same
 * setters right after constructing a presenter, so the two paths cannot diverge in how fields are
 * assigned. Since the setters write fields directly, the presenter must keep those fields
 * non-private.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeaShowDetailsPresenterMembersInjector implements dagger.MembersInjector<TeaShowDetailsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public TeaShowDetailsPresenterMembersInjector(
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
   * Builds the injector from four providers without resolving any of them.
   */
  public static dagger.MembersInjector<TeaShowDetailsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new TeaShowDetailsPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(TeaShowDetailsPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation records which presenter field this setter targets; the assignment does no
   * checks.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.TeaShowDetailsPresenter.mErrorHandler")
  public static void injectErrorHandler(
      TeaShowDetailsPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.TeaShowDetailsPresenter.mApplication")
  public static void injectApplication(TeaShowDetailsPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.TeaShowDetailsPresenter.mImageLoader")
  public static void injectImageLoader(TeaShowDetailsPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.TeaShowDetailsPresenter.mAppManager")
  public static void injectAppManager(TeaShowDetailsPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
