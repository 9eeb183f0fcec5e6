/*
 * Fills the four fields of an existing HomeChildPresenter that are not passed to its constructor:
 * error handler, application, image loader and app manager. injectMembers pulls one value from
 * each stored Provider and writes it through a static helper per field. HomeChildPresenterFactory
 * calls the same helpers right after construction, so both paths assign the fields the same way.
 */
package com.cy.bmgjxt.mvp.presenter.main;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeChildPresenterMembersInjector implements MembersInjector<HomeChildPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HomeChildPresenterMembersInjector(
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
   * Static equivalent of the constructor; the four providers keep the same order as the inject
   * calls below.
   */
  public static MembersInjector<HomeChildPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HomeChildPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls get() on every provider on each injection, so whether two presenters share values
   * depends on how the providers are bound.
   */
  @Override
  public void injectMembers(HomeChildPresenter instance) {
    injectErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
    injectImageLoader(instance, mImageLoaderProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The body is a direct field write, so
   * that field must be accessible from this class in the same package and cannot be private.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.HomeChildPresenter.mErrorHandler")
  public static void injectErrorHandler(HomeChildPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain assignment with no check: whatever the provider returned, null included, is stored as
    // is and replaces any earlier value.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.HomeChildPresenter.mApplication")
  public static void injectApplication(HomeChildPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.HomeChildPresenter.mImageLoader")
  public static void injectImageLoader(HomeChildPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.HomeChildPresenter.mAppManager")
  public static void injectAppManager(HomeChildPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
