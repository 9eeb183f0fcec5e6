package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four shared fields on an existing SearchNewPresenter. Construction stays with the
 * factory.
 */
public final class SearchNewPresenterMembersInjector implements e.g_2<SearchNewPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.d.e.c_2> imageLoaderProvider;

  private final Provider<com.jess.arms.e.g_2> appManagerProvider;

  /**
   * Keeps the providers unresolved, so building the injector creates no dependency.
   */
  public SearchNewPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.d.e.c_2> imageLoaderProvider,
      Provider<com.jess.arms.e.g_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static e.g_2<SearchNewPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.d.e.c_2> imageLoaderProvider,
      Provider<com.jess.arms.e.g_2> appManagerProvider) {
    return new SearchNewPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Every call resolves all four providers again, in this order, and overwrites the fields. Null
   * results are stored without a check.
   */
  @Override
  public void a(SearchNewPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /** Injects the error handler into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.SearchNewPresenter.mErrorHandler")
  public static void injectErrorHandler(SearchNewPresenter instance,
      RxErrorHandler errorHandler) {
    // Writes the field directly, so it must remain accessible from this package. The factory calls
    // this method as well.
    instance.errorHandler=errorHandler;
  }

  /** Injects the application into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.SearchNewPresenter.mApplication")
  public static void injectApplication(SearchNewPresenter instance, Application application) {
    instance.application=application;
  }

  /** Injects the image loader into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.SearchNewPresenter.mImageLoader")
  public static void injectImageLoader(SearchNewPresenter instance, com.jess.arms.d.e.c_2 imageLoader) {
    instance.imageLoader=imageLoader;
  }

  /** Injects the app manager into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.SearchNewPresenter.mAppManager")
  public static void injectAppManager(SearchNewPresenter instance,
      com.jess.arms.e.g_2 appManager) {
    instance.appManager=appManager;
  }
}
