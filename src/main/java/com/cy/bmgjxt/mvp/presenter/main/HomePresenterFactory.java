/*
 * Builds HomePresenter instances for Dagger from six providers. The home model and home view go
 * into the constructor. The error handler, application, image loader and app manager are then
 * written into fields through HomePresenterMembersInjector's static setters. Every get() call
 * reads all providers again and returns a new presenter.
 */
package com.cy.bmgjxt.mvp.presenter.main;

import android.app.Application;

import com.cy.bmgjxt.contract.main.HomeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<HomeContract.HomeModel2> modelProvider;

  private final Provider<HomeContract.HomeView> iViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomePresenterFactory(
      Provider<HomeContract.HomeModel2> modelProvider,
      Provider<HomeContract.HomeView> iViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.iViewProvider = iViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // Construction comes first, so the four fields set below are not yet assigned while the
    // HomePresenter constructor runs and must not be relied on there.
    HomePresenter instance =
        newInstance(modelProvider.get(), iViewProvider.get());
    // Same static helpers that injectMembers uses, so field injection behaves identically whether
    // it starts from the factory or from the injector.
    HomePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    HomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; argument order matches the fields.
   */
  public static HomePresenterFactory create(
      Provider<HomeContract.HomeModel2> modelProvider,
      Provider<HomeContract.HomeView> iViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomePresenterFactory(modelProvider, iViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor-only creation; a presenter obtained solely through this method has its four
   * injected fields unset.
   */
  public static HomePresenter newInstance(HomeContract.HomeModel2 model, HomeContract.HomeView iView) {
    return new HomePresenter(model, iView);
  }
}
