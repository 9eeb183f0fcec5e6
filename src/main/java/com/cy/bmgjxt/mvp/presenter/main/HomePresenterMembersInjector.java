/*
 * Fills the four fields of a HomePresenter that are not passed to its constructor: error handler,
 * application, image loader and app manager. injectMembers asks each stored Provider for a value
 * and writes it through one static helper per field. HomePresenterFactory reuses those helpers
 * after construction, so injection behaves the same on either path.
 */
package com.cy.bmgjxt.mvp.presenter.main;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterMembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HomePresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static equivalent of the constructor, with the providers in the same order as the inject
   * calls.
   */
  public static MembersInjector<HomePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HomePresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // Each provider is queried on every injection rather than once, so sharing of values across
    // presenters is decided by the provider bindings.
    injectErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
    injectImageLoader(instance, mImageLoaderProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified path. Because the body writes the
   * field directly from another class, the field cannot be private.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.HomePresenter.mErrorHandler")
  public static void injectErrorHandler(HomePresenter instance, RxErrorHandler mErrorHandler) {
    // Assigns without a null check, overwriting any earlier value with whatever was passed,
    // including null.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.HomePresenter.mApplication")
  public static void injectApplication(HomePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.HomePresenter.mImageLoader")
  public static void injectImageLoader(HomePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.HomePresenter.mAppManager")
  public static void injectAppManager(HomePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
