/*
 * Builds HomeFeaturedPresenter objects. One Provider is kept per dependency, and every get()
 * creates a new presenter from the LiveContract model and view providers. It then sets the error
 * handler, Application, image loader and AppManager through
 * HomeFeaturedPresenter_MembersInjector's static setters. create() only stores the providers, so
 * all lookups wait until get(). newInstance() builds through the constructor alone and leaves the
 * four fields unset, so a caller using it must inject them separately.
 */
package com.cy.bmgjxt.mvp.presenter.main.fragment;

import android.app.Application;

import com.cy.bmgjxt.contract.training.LiveContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeFeaturedPresenter_Factory implements Factory<HomeFeaturedPresenter> {
  private final Provider<LiveContract.LiveModel> model;

  private final Provider<LiveContract.LiveView> rootView;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  public HomeFeaturedPresenter_Factory(Provider<LiveContract.LiveModel> model, Provider<LiveContract.LiveView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  @Override
  public HomeFeaturedPresenter get() {
    // Model and view are resolved before the field providers, so an exception from either stops
    // construction before any field lookup.
    HomeFeaturedPresenter instance = newInstance(model.get(), rootView.get());
    HomeFeaturedPresenter_MembersInjector.injectMErrorHandler(instance, errorHandler.get());
    HomeFeaturedPresenter_MembersInjector.injectMApplication(instance, application.get());
    HomeFeaturedPresenter_MembersInjector.injectMImageLoader(instance, imageLoader.get());
    HomeFeaturedPresenter_MembersInjector.injectMAppManager(instance, appManager.get());
    // Returned only after all four fields are written, so a caller never receives a partly
    // injected presenter from this path.
    return instance;
  }

  public static HomeFeaturedPresenter_Factory create(Provider<LiveContract.LiveModel> model, Provider<LiveContract.LiveView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    return new HomeFeaturedPresenter_Factory(model, rootView, errorHandler, application, imageLoader, appManager);
  }

  public static HomeFeaturedPresenter newInstance(LiveContract.LiveModel model, LiveContract.LiveView rootView) {
    return new HomeFeaturedPresenter(model, rootView);
  }
}
