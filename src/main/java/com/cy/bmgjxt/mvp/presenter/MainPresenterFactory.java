/*
 * Creates MainPresenter instances from the LearningContract model and view, which go to the
 * two-argument constructor. After construction, get() writes five more dependencies into the new
 * presenter through the static setters of MainPresenterMembersInjector: the error handler,
 * application, image loader, app manager and Gson. Because those writes happen after construction,
 * the MainPresenter constructor cannot use any of the five fields. They hold values only once
 * get() returns.
 */
package com.cy.bmgjxt.mvp.presenter;

import android.app.Application;

import com.cy.bmgjxt.c.contract.LearningContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  /**
   * The model and view are typed by LearningContract, and MainPresenter's constructor takes
   * exactly these two.
   */
  private final Provider<LearningContract.LearningModel> modelProvider;

  private final Provider<LearningContract.LearningView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  public MainPresenterFactory(
      Provider<LearningContract.LearningModel> modelProvider,
      Provider<LearningContract.LearningView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    MainPresenterMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Only wraps the seven providers; none of them is read until get() is called.
   */
  public static MainPresenterFactory create(
      Provider<LearningContract.LearningModel> modelProvider,
      Provider<LearningContract.LearningView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider);
  }

  /**
   * Constructs without field injection, so a caller using this directly gets a presenter whose
   * five injected fields are still unset.
   */
  public static MainPresenter newInstance(LearningContract.LearningModel model, LearningContract.LearningView rootView) {
    return new MainPresenter(model, rootView);
  }
}
