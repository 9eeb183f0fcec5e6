/*
 * Copies four objects from Dagger providers into the fields of a TrainingBaseDetailsPresenter that
 * has already been built. create only wraps the providers. injectMembers calls get() once on each
 * provider per call and hands each value to a static setter that assigns one field. The static
 * setters can also be called directly with ready values, bypassing the providers.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.InjectedFieldSignature;

public final class TrainingBaseDetailsPresenterMembersInjector implements dagger.MembersInjector<TrainingBaseDetailsPresenter> {
  /**
   * The providers are read only inside injectMembers, so building this injector never requests any
   * value.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TrainingBaseDetailsPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static dagger.MembersInjector<TrainingBaseDetailsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TrainingBaseDetailsPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(TrainingBaseDetailsPresenter instance) {
    // Runs in a fixed order: error handler, application, image loader, then app manager. Each
    // value comes from a fresh get() call, so the injector caches nothing between two injected
    // presenters.
    injectMErrorHandler(instance, errorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.TrainingBaseDetailsPresenter.mErrorHandler")
  public static void injectMErrorHandler(TrainingBaseDetailsPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain field assignment with no null check, so a null argument is stored as is.
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.TrainingBaseDetailsPresenter.mApplication")
  public static void injectMApplication(TrainingBaseDetailsPresenter instance,
      Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.TrainingBaseDetailsPresenter.mImageLoader")
  public static void injectMImageLoader(TrainingBaseDetailsPresenter instance,
      ImageLoader mImageLoader) {
    // Like the other setters, this one is independent of the rest, so callers may inject any
    // subset of the fields.
    instance.imageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.home.TrainingBaseDetailsPresenter.mAppManager")
  public static void injectMAppManager(TrainingBaseDetailsPresenter instance,
      AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
