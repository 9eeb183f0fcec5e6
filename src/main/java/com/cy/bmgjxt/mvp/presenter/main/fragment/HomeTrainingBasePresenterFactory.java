/*
 * Holds six providers and resolves none of them until get(), so each get() asks every provider
 * again and builds a fresh presenter. create only forwards to the constructor. newInstance is the
 * bare constructor call that get() also uses, returning a presenter without the four injected
 * fields.
 */
package com.cy.bmgjxt.mvp.presenter.main.fragment;

import android.app.Application;

import com.cy.bmgjxt.contract.training.TrainingBannerContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new HomeTrainingBasePresenter on every get(): constructor arguments first, then the four fields
 * through HomeTrainingBasePresenterMembersInjector's static setters.
 */
public final class HomeTrainingBasePresenterFactory implements Factory<HomeTrainingBasePresenter> {
  /**
   * The six providers are only stored here; no value is requested at construction.
   */
  private final Provider<TrainingBannerContract.TrainingBannerModel> modelProvider;

  private final Provider<TrainingBannerContract.TrainingBannerView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeTrainingBasePresenterFactory(Provider<TrainingBannerContract.TrainingBannerModel> modelProvider,
      Provider<TrainingBannerContract.TrainingBannerView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HomeTrainingBasePresenter get() {
    // The model and view are requested before any field provider, so if either throws, no
    // presenter is built and no field provider is called.
    HomeTrainingBasePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The fields are set after construction, so the presenter's constructor cannot use them.
    HomeTrainingBasePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomeTrainingBasePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomeTrainingBasePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomeTrainingBasePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static HomeTrainingBasePresenterFactory create(
      Provider<TrainingBannerContract.TrainingBannerModel> modelProvider,
      Provider<TrainingBannerContract.TrainingBannerView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Same as calling the constructor; a caller that wants one shared presenter must cache the
    // result, because get() here never caches.
    return new HomeTrainingBasePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter whose error handler, application, image loader and app manager fields have
   * not been set.
   */
  public static HomeTrainingBasePresenter newInstance(TrainingBannerContract.TrainingBannerModel model,
      TrainingBannerContract.TrainingBannerView rootView) {
    return new HomeTrainingBasePresenter(model, rootView);
  }
}
