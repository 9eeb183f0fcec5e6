/*
 * Builds MyShareRecordPresenter instances for Dagger. get() constructs one from the model and view
 * providers, then fills its four injected fields through MyShareRecordPresenterMembersInjector's
 * static setters. Each get() call reads every provider once and returns a new presenter.
 */
package com.cy.bmgjxt.mvp.presenter.other.fragment;

import android.app.Application;

import com.cy.bmgjxt.home.share.ShareContract.ShareModel;
import com.cy.bmgjxt.home.share.ShareContract.ShareView;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyShareRecordPresenterFactory implements Factory<MyShareRecordPresenter> {
  /**
   * The six providers are stored as given and read only in get().
   */
  private final Provider<ShareModel> modelProvider;

  private final Provider<ShareView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public MyShareRecordPresenterFactory(
      Provider<ShareModel> modelProvider,
      Provider<ShareView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Provider order fixes the call order: model, view, then error handler, application, image
   * loader and app manager.
   */
  @Override
  public MyShareRecordPresenter get() {
    // Construction has to come first because the setters need the instance, so its fields stay
    // null until the four lines below run.
    MyShareRecordPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    MyShareRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyShareRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyShareRecordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyShareRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point, equal to calling the constructor with the same six providers.
   */
  public static MyShareRecordPresenterFactory create(
      Provider<ShareModel> modelProvider,
      Provider<ShareView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new MyShareRecordPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static MyShareRecordPresenter newInstance(ShareModel model, ShareView rootView) {
    return new MyShareRecordPresenter(model, rootView);
  }
}
