/*
 * Sets four fields of an existing MyScoresPresenter from javax.inject providers: the error
 * handler, application, image loader and app manager. The constructor or create() stores the
 * providers. injectMembers() then takes one value from each provider and passes it to the matching
 * static setter, error handler first and app manager last. The static setters take the value
 * directly, so code that already holds the four objects can call them without any provider.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyScoresPresenterMembersInjector implements dagger.MembersInjector<MyScoresPresenter> {
  /**
   * The providers are kept rather than their values, so each injectMembers() call fetches fresh
   * values. Whether two presenters share an object depends on how each provider is scoped.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public MyScoresPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static dagger.MembersInjector<MyScoresPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new MyScoresPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MyScoresPresenter instance) {
    // If a provider throws, the setters already run have changed the presenter and the later ones
    // have not, so a failed call can leave the presenter half filled.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /** Injects the error handler into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.MyScoresPresenter.mErrorHandler")
  public static void injectErrorHandler(MyScoresPresenter instance,
      RxErrorHandler errorHandler) {
    // Stores the argument as given, null included, with no check. The presenter's field has to be
    // reachable from this package for the assignment to compile.
    instance.errorHandler=errorHandler;
  }

  /** Injects the application into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.MyScoresPresenter.mApplication")
  public static void injectApplication(MyScoresPresenter instance, Application application) {
    instance.application=application;
  }

  /** Injects the image loader into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.MyScoresPresenter.mImageLoader")
  public static void injectImageLoader(MyScoresPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader=imageLoader;
  }

  /** Injects the app manager into the given presenter. */
  @dagger.internal.InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.MyScoresPresenter.mAppManager")
  public static void injectAppManager(MyScoresPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager=appManager;
  }
}
