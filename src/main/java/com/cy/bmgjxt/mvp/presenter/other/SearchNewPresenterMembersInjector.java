/*
 * Fills the error handler, application, image loader and app manager of an existing
 * SearchNewPresenter. The providers are stored when the injector is built. injectMembers() draws
 * one value from each provider and gives it to the static setter of the same name, in the same
 * order every time. SearchNewPresenterFactory.get() reuses these static setters after calling the
 * constructor, so both ways of preparing a presenter write the same four fields.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchNewPresenterMembersInjector implements dagger.MembersInjector<SearchNewPresenter> {
  /**
   * Keeping providers instead of values means every injectMembers() call gets current values from
   * each provider.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public SearchNewPresenterMembersInjector(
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
   * Calls the constructor and nothing else, exposing the result as a Dagger member injector.
   */
  public static dagger.MembersInjector<SearchNewPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SearchNewPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SearchNewPresenter instance) {
    // No rollback exists between steps. If, say, the image loader provider throws, the error
    // handler and application have already been replaced and the app manager has not.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /** Injects the error handler into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.SearchNewPresenter.mErrorHandler")
  public static void injectErrorHandler(SearchNewPresenter instance,
      RxErrorHandler errorHandler) {
    // Replaces the field with the argument, null included. Accessing the field directly requires
    // it to be visible within this package.
    instance.errorHandler=errorHandler;
  }

  /** Injects the application into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.SearchNewPresenter.mApplication")
  public static void injectApplication(SearchNewPresenter instance, Application application) {
    instance.application=application;
  }

  /** Injects the image loader into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.SearchNewPresenter.mImageLoader")
  public static void injectImageLoader(SearchNewPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader=imageLoader;
  }

  /** Injects the app manager into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.SearchNewPresenter.mAppManager")
  public static void injectAppManager(SearchNewPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager=appManager;
  }
}
