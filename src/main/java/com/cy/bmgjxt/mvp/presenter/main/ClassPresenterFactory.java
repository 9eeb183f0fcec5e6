/*
 * Builds ClassPresenter instances for Dagger. get() first constructs the presenter from the model
 * and view providers through newInstance. It then fills the four field-injected members with
 * ClassPresenterMembersInjector's static setters, so the presenter is complete only once get()
 * returns. create only wraps the six providers, no provider is read until get(), and each get()
 * call yields a new presenter.
 */
package com.cy.bmgjxt.mvp.presenter.main;

import android.app.Application;

import com.cy.bmgjxt.contract.main.ClassListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;

public final class ClassPresenterFactory implements Factory<ClassPresenter> {
  /**
   * The model and view providers feed the constructor, and the other four feed field injection.
   */
  private final Provider<ClassListContract.ClassListModel> modelProvider;

  private final Provider<ClassListContract.ClassListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClassPresenterFactory(Provider<ClassListContract.ClassListModel> modelProvider,
      Provider<ClassListContract.ClassListView> viewProvider,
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
  public ClassPresenter get() {
    // Construction has to come first because the setters need the instance. Every provider is
    // asked for a value again on each get() call.
    ClassPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ClassPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ClassPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ClassPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ClassPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ClassPresenterFactory create(
      Provider<ClassListContract.ClassListModel> modelProvider,
      Provider<ClassListContract.ClassListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ClassPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * This is a bare constructor call, so a presenter made here has null mErrorHandler,
   * mApplication, mImageLoader and mAppManager until the setters run.
   */
  public static ClassPresenter newInstance(ClassListContract.ClassListModel model,
      ClassListContract.ClassListView rootView) {
    return new ClassPresenter(model, rootView);
  }
}
