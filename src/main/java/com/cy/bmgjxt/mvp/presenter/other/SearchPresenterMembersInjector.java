package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns the four shared fields on a SearchPresenter that was constructed elsewhere.
 */
public final class SearchPresenterMembersInjector implements e.g_2<SearchPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.d.e.c_2> imageLoaderProvider;

  private final Provider<com.jess.arms.e.g_2> appManagerProvider;

  /**
   * Stores providers without calling them, so creating the injector resolves nothing.
   */
  public SearchPresenterMembersInjector(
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
  public static e.g_2<SearchPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.d.e.c_2> imageLoaderProvider,
      Provider<com.jess.arms.e.g_2> appManagerProvider) {
    return new SearchPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Requests a value from each provider on every call, in fixed order, and overwrites the fields.
   * A null from a provider is stored unchanged.
   */
  @Override
  public void a(SearchPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /** Injects the error handler into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.SearchPresenter.mErrorHandler")
  public static void injectErrorHandler(SearchPresenter instance,
      RxErrorHandler errorHandler) {
    // Direct assignment, so the field must stay visible from this package. The factory's get()
    // uses this same method.
    instance.errorHandler=errorHandler;
  }

  /** Injects the application into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.SearchPresenter.mApplication")
  public static void injectApplication(SearchPresenter instance, Application application) {
    instance.application=application;
  }

  /** Injects the image loader into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.SearchPresenter.mImageLoader")
  public static void injectImageLoader(SearchPresenter instance, com.jess.arms.d.e.c_2 imageLoader) {
    instance.imageLoader=imageLoader;
  }

  /** Injects the app manager into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.SearchPresenter.mAppManager")
  public static void injectAppManager(SearchPresenter instance,
      com.jess.arms.e.g_2 appManager) {
    instance.appManager=appManager;
  }
}
