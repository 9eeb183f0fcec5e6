/*
 * Assigns a SearchPresenter's error handler, application, image loader and app manager from four
 * providers stored at construction. injectMembers() reads each provider once per call and forwards
 * the value to the static setter of the same name, always error handler first and app manager
 * last. SearchPresenterFactory.get() calls these static setters itself after constructing the
 * presenter, so changing a setter changes both paths.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterMembersInjector implements dagger.MembersInjector<SearchPresenter> {
  /**
   * Stored as providers, so values come from each provider's get() at injection time rather than
   * being fixed when this injector is created.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public SearchPresenterMembersInjector(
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
   * Only forwards its four providers to the constructor and returns the new injector.
   */
  public static dagger.MembersInjector<SearchPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SearchPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // A provider that throws ends the sequence partway, so the fields set before it keep their new
    // values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /** Injects the error handler into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.SearchPresenter.mErrorHandler")
  public static void injectErrorHandler(SearchPresenter instance,
      RxErrorHandler errorHandler) {
    // Writes the argument straight into the field, null included. The field must be accessible
    // from this package.
    instance.errorHandler=errorHandler;
  }

  /** Injects the application into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.SearchPresenter.mApplication")
  public static void injectApplication(SearchPresenter instance, Application application) {
    instance.application=application;
  }

  /** Injects the image loader into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.SearchPresenter.mImageLoader")
  public static void injectImageLoader(SearchPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader=imageLoader;
  }

  /** Injects the app manager into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.SearchPresenter.mAppManager")
  public static void injectAppManager(SearchPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager=appManager;
  }
}
