/*
 * Produces SplashPresenter instances by passing the SimpleContract model and view to the
 * constructor. It then sets the error handler, application, image loader and app manager on the
 * new object through the static setters of SplashPresenterMembersInjector. Unlike
 * MainPresenterFactory it has no Gson provider, matching the four injected fields that
 * SplashPresenter declares.
 */
package com.cy.bmgjxt.mvp.presenter;

import android.app.Application;

import com.cy.bmgjxt.c.contract.SimpleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  /**
   * The model and view providers are used only by the constructor call in get(); the other four
   * feed the field setters.
   */
  private final Provider<SimpleContract.SimpleModel> modelProvider;

  private final Provider<SimpleContract.SimpleView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public SplashPresenterFactory(
      Provider<SimpleContract.SimpleModel> modelProvider,
      Provider<SimpleContract.SimpleView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    SplashPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    SplashPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SplashPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SplashPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SplashPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SplashPresenterFactory create(
      Provider<SimpleContract.SimpleModel> modelProvider,
      Provider<SimpleContract.SimpleView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SplashPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips field injection entirely; the result has a null error handler, application, image loader
   * and app manager until something injects them.
   */
  public static SplashPresenter newInstance(SimpleContract.SimpleModel model, SimpleContract.SimpleView rootView) {
    return new SplashPresenter(model, rootView);
  }
}
