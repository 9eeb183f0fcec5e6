/*
 * Creates LivesMorePresenter objects wired to the live-list contract. get() builds the presenter
 * from the LiveListContract model and View2 view. It then injects the error handler, Application,
 * image loader and app manager through LivesMorePresenterMembersInjector's static setters. All six
 * providers are consulted on every get() call, and each call yields a new presenter. Providers are
 * captured once at construction and never replaced.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import com.cy.bmgjxt.courselist.contract.LiveListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivesMorePresenterFactory implements Factory<LivesMorePresenter> {
  /**
   * Model provider for the LiveListContract, passed as the first constructor argument.
   */
  private final Provider<LiveListContract.Model> modelProvider;

  /**
   * View provider for the LiveListContract, passed as the second constructor argument.
   */
  private final Provider<LiveListContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public LivesMorePresenterFactory(
      Provider<LiveListContract.Model> modelProvider,
      Provider<LiveListContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LivesMorePresenter get() {
    // Construction precedes field injection. Any presenter logic run from its constructor sees the
    // four injected fields still unset.
    LivesMorePresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Field values come from the providers at this moment, so a new get() may see different
    // instances if the bindings are unscoped.
    LivesMorePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LivesMorePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LivesMorePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LivesMorePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Factory method mirroring the constructor; it performs no resolution.
   */
  public static LivesMorePresenterFactory create(
      Provider<LiveListContract.Model> modelProvider,
      Provider<LiveListContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new LivesMorePresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Makes a presenter with only constructor arguments; the caller handles the four injected
   * fields.
   */
  public static LivesMorePresenter newInstance(
      LiveListContract.Model model, LiveListContract.View2 rootView) {
    return new LivesMorePresenter(model, rootView);
  }
}
