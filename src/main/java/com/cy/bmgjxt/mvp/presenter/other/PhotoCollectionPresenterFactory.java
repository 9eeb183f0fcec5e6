/*
 * Creates PhotoCollectionPresenter objects. get() builds one from a PhotoModel and a PhotoView2,
 * then fills its error handler, application, image loader and app manager using
 * PhotoCollectionPresenterMembersInjector's static setters. create() or the constructor stores the
 * six providers, and none is read until get() runs. get() reads all six on each call and returns a
 * new presenter each time.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import com.cy.bmgjxt.home.PhotoContract.PhotoModel;
import com.cy.bmgjxt.home.PhotoContract.PhotoView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhotoCollectionPresenterFactory implements dagger.internal.Factory<PhotoCollectionPresenter> {
  /**
   * The model and view providers feed the constructor. The other four feed the setters after the
   * constructor returns.
   */
  private final Provider<PhotoModel> modelProvider;

  private final Provider<PhotoView2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public PhotoCollectionPresenterFactory(
      Provider<PhotoModel> modelProvider,
      Provider<PhotoView2> rootViewProvider,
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
  public PhotoCollectionPresenter get() {
    // The model provider is read before the view provider because Java evaluates arguments left to
    // right. If either provider throws, no presenter is created and none of the later providers is
    // read.
    PhotoCollectionPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // These four assignments happen only after the constructor has finished, so the constructor
    // runs before this factory has set any of them.
    PhotoCollectionPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PhotoCollectionPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PhotoCollectionPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhotoCollectionPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PhotoCollectionPresenterFactory create(
      Provider<PhotoModel> modelProvider,
      Provider<PhotoView2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PhotoCollectionPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Bare construction with no field injection. A caller using it must set the four fields itself.
   */
  public static PhotoCollectionPresenter newInstance(PhotoModel model,
      PhotoView2 rootView) {
    return new PhotoCollectionPresenter(model, rootView);
  }
}
