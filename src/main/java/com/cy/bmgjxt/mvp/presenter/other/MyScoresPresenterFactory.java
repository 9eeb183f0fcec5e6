/*
 * Produces MyScoresPresenter objects for Dagger from a ScoresModel and a ScoresView. get() builds
 * the presenter from those two provider values through newInstance. It then uses the static
 * setters of MyScoresPresenterMembersInjector to assign the error handler, application, image
 * loader and app manager, in that order. create() is a static shortcut for the constructor.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import com.cy.bmgjxt.home.ScoresContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyScoresPresenterFactory implements Factory<MyScoresPresenter> {
  private final Provider<ScoresContract.ScoresModel> modelProvider;

  private final Provider<ScoresContract.ScoresView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public MyScoresPresenterFactory(Provider<ScoresContract.ScoresModel> modelProvider,
      Provider<ScoresContract.ScoresView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyScoresPresenter get() {
    // A new presenter on each call, because newInstance always uses new and the factory keeps no
    // instance.
    MyScoresPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Injection happens after construction, so these fields are unset while the presenter's
    // constructor runs.
    MyScoresPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyScoresPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyScoresPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyScoresPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MyScoresPresenterFactory create(
      Provider<ScoresContract.ScoresModel> modelProvider,
      Provider<ScoresContract.ScoresView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new MyScoresPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Gives a presenter with just its constructor dependencies; the caller must set the four
   * injected fields itself.
   */
  public static MyScoresPresenter newInstance(ScoresContract.ScoresModel model,
      ScoresContract.ScoresView rootView) {
    return new MyScoresPresenter(model, rootView);
  }
}
