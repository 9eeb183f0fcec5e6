/*
 * Builds LiveHistoryPlayPresenter objects from the video contract's model and View2 view. After
 * construction it fills four fields: the error handler, Application, image loader and app manager.
 * Each get() call resolves all six providers again, so every call returns a separate presenter.
 * Sharing of the individual dependencies is decided by whatever bindings back the providers. The
 * field assignments go through LiveHistoryPlayPresenterMembersInjector's static setters, so
 * constructor arguments are always set before injected fields.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import com.cy.bmgjxt.courselist.contract.VideoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveHistoryPlayPresenterFactory implements Factory<LiveHistoryPlayPresenter> {
  /**
   * Source of the VideoContract.Model given to the presenter constructor.
   */
  private final Provider<VideoContract.Model> modelProvider;

  /**
   * Source of the VideoContract.View2 given to the presenter constructor.
   */
  private final Provider<VideoContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public LiveHistoryPlayPresenterFactory(
      Provider<VideoContract.Model> modelProvider,
      Provider<VideoContract.View2> rootViewProvider,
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
  public LiveHistoryPlayPresenter get() {
    // The model is resolved before the view because Java evaluates arguments left to right. That
    // order matters only if resolving one has side effects on the other.
    LiveHistoryPlayPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // These four calls must follow construction. Before they run, the presenter's injected fields
    // are still at their defaults.
    LiveHistoryPlayPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LiveHistoryPlayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LiveHistoryPlayPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LiveHistoryPlayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Preferred way to obtain the factory; providers are kept but not invoked here.
   */
  public static LiveHistoryPlayPresenterFactory create(
      Provider<VideoContract.Model> modelProvider,
      Provider<VideoContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new LiveHistoryPlayPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor-only path that skips field injection entirely.
   */
  public static LiveHistoryPlayPresenter newInstance(
      VideoContract.Model model, VideoContract.View2 rootView) {
    return new LiveHistoryPlayPresenter(model, rootView);
  }
}
