/*
 * Builds HomeCraftsmanshipPresenter objects for Dagger. It keeps one Provider per dependency. Each
 * get() call first constructs a new presenter from the model and view providers, then fills its
 * four injected fields through the static setters of HomeCraftsmanshipPresenter_MembersInjector.
 * create() only wraps the six providers and calls none of them, so nothing is resolved until get()
 * runs. newInstance() is the constructor-only path and leaves the injected fields unset.
 */
package com.cy.bmgjxt.mvp.presenter.main.fragment;

import android.app.Application;

import com.cy.bmgjxt.contract.training.CraftsmanContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeCraftsmanshipPresenter_Factory implements Factory<HomeCraftsmanshipPresenter> {
  private final Provider<CraftsmanContract.CraftsmanModel2> model;

  private final Provider<CraftsmanContract.CraftsmanView> rootView;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  public HomeCraftsmanshipPresenter_Factory(Provider<CraftsmanContract.CraftsmanModel2> model, Provider<CraftsmanContract.CraftsmanView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  @Override
  public HomeCraftsmanshipPresenter get() {
    // Constructor arguments are resolved and used first, so the model and view exist before any
    // field is written; the presenter's constructor therefore cannot rely on the four injected
    // fields.
    HomeCraftsmanshipPresenter instance = newInstance(model.get(), rootView.get());
    // Each field provider is asked again on every get() call, so whether these objects are shared
    // depends on the providers' own scope.
    HomeCraftsmanshipPresenter_MembersInjector.injectMErrorHandler(instance, errorHandler.get());
    HomeCraftsmanshipPresenter_MembersInjector.injectMApplication(instance, application.get());
    HomeCraftsmanshipPresenter_MembersInjector.injectMImageLoader(instance, imageLoader.get());
    HomeCraftsmanshipPresenter_MembersInjector.injectMAppManager(instance, appManager.get());
    return instance;
  }

  public static HomeCraftsmanshipPresenter_Factory create(Provider<CraftsmanContract.CraftsmanModel2> model, Provider<CraftsmanContract.CraftsmanView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    return new HomeCraftsmanshipPresenter_Factory(model, rootView, errorHandler, application, imageLoader, appManager);
  }

  public static HomeCraftsmanshipPresenter newInstance(CraftsmanContract.CraftsmanModel2 model, CraftsmanContract.CraftsmanView rootView) {
    return new HomeCraftsmanshipPresenter(model, rootView);
  }
}
