/*
 * Creates SoftProfessionPresenter objects from a course level model and view plus four shared
 * services. get() reads the model and view from their providers, calls the two-argument
 * constructor through newInstance, and then sets the remaining fields with
 * SoftProfessionPresenterMembersInjector's static setters. The factory keeps no instance, so any
 * sharing must come from whatever wraps it, such as a DoubleCheck provider.
 */
package com.cy.bmgjxt.mvp.presenter.main.fragment;

import android.app.Application;

import com.cy.bmgjxt.contract.training.CourseLevelContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new SoftProfessionPresenter on every get(): constructor arguments first, then the four fields
 * through SoftProfessionPresenterMembersInjector's static setters.
 */
public final class SoftProfessionPresenterFactory implements Factory<SoftProfessionPresenter> {
  /**
   * Six providers, all read afresh inside each get(). None is called when the factory is
   * constructed.
   */
  private final Provider<CourseLevelContract.CourseLevelModel> modelProvider;

  private final Provider<CourseLevelContract.CourseLevelView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SoftProfessionPresenterFactory(Provider<CourseLevelContract.CourseLevelModel> modelProvider,
      Provider<CourseLevelContract.CourseLevelView> viewProvider,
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
  public SoftProfessionPresenter get() {
    // The model is requested before the view. The four fields below are assigned only after the
    // constructor returns, so they are still unset while the constructor runs.
    SoftProfessionPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    SoftProfessionPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SoftProfessionPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SoftProfessionPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SoftProfessionPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. The providers are stored without being called, so nothing is
   * built until get().
   */
  public static SoftProfessionPresenterFactory create(
      Provider<CourseLevelContract.CourseLevelModel> modelProvider,
      Provider<CourseLevelContract.CourseLevelView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SoftProfessionPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter without touching the four service fields. A caller using this alone must
   * set them with the members injector.
   */
  public static SoftProfessionPresenter newInstance(CourseLevelContract.CourseLevelModel model,
      CourseLevelContract.CourseLevelView rootView) {
    return new SoftProfessionPresenter(model, rootView);
  }
}
