/*
 * Supplies TrainingBaseDetailsPresenter instances for the training-detail contract. get()
 * constructs the presenter from the TrainingDetailContract model and View2 view. It then assigns
 * the error handler, Application, image loader and app manager through
 * TrainingBaseDetailsPresenterMembersInjector. Unlike the other presenter factories in this
 * package, it calls setters named injectMErrorHandler, injectMApplication, injectMImageLoader and
 * injectMAppManager. Each get() call resolves all six providers and returns a new presenter.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import com.cy.bmgjxt.courselist.contract.TrainingDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrainingBaseDetailsPresenterFactory implements Factory<TrainingBaseDetailsPresenter> {
  /**
   * Source of the model argument, resolved on every get().
   */
  private final Provider<TrainingDetailContract.Model> modelProvider;

  /**
   * Source of the view argument, resolved on every get().
   */
  private final Provider<TrainingDetailContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public TrainingBaseDetailsPresenterFactory(
      Provider<TrainingDetailContract.Model> modelProvider,
      Provider<TrainingDetailContract.View2> rootViewProvider,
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
  public TrainingBaseDetailsPresenter get() {
    // Constructor arguments are resolved and applied first; the injected fields stay at their
    // defaults until the four calls below.
    TrainingBaseDetailsPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // These calls target the injectM-prefixed setters. Renaming either side requires changing the
    // other to keep this compiling.
    TrainingBaseDetailsPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    TrainingBaseDetailsPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    TrainingBaseDetailsPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    TrainingBaseDetailsPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a factory holding the providers, with no provider called yet.
   */
  public static TrainingBaseDetailsPresenterFactory create(
      Provider<TrainingDetailContract.Model> modelProvider,
      Provider<TrainingDetailContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new TrainingBaseDetailsPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor-only creation, skipping the four field assignments that get() performs.
   */
  public static TrainingBaseDetailsPresenter newInstance(
      TrainingDetailContract.Model model, TrainingDetailContract.View2 rootView) {
    return new TrainingBaseDetailsPresenter(model, rootView);
  }
}
