/*
 * Builds HomeChildPresenter instances for Dagger. It holds one Provider per dependency and
 * constructs the presenter from a course model and a course view. It then fills the error handler,
 * application, image loader and app manager fields through the static setters of
 * HomeChildPresenterMembersInjector. Each get() call reads every provider again and returns a
 * newly constructed presenter.
 */
package com.cy.bmgjxt.mvp.presenter.main;

import android.app.Application;

import com.cy.bmgjxt.contract.main.CourseContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeChildPresenterFactory implements Factory<HomeChildPresenter> {
  private final Provider<CourseContract.CourseModel> modelProvider;

  private final Provider<CourseContract.CourseView> iViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeChildPresenterFactory(
      Provider<CourseContract.CourseModel> modelProvider,
      Provider<CourseContract.CourseView> iViewProvider,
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
  public HomeChildPresenter get() {
    // Constructor arguments come first, so the four fields injected below are not yet set while
    // the HomeChildPresenter constructor runs; that constructor cannot rely on them.
    HomeChildPresenter instance =
        newInstance(modelProvider.get(), iViewProvider.get());
    // Reuses the MembersInjector's static helpers, so this path and injectMembers write the fields
    // identically; each call writes one distinct field.
    HomeChildPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    HomeChildPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomeChildPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomeChildPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static HomeChildPresenterFactory create(
      Provider<CourseContract.CourseModel> modelProvider,
      Provider<CourseContract.CourseView> iViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeChildPresenterFactory(modelProvider, iViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Passes only the model and view; a presenter built through this method alone has none of the
   * four injected fields set.
   */
  public static HomeChildPresenter newInstance(CourseContract.CourseModel model,
      CourseContract.CourseView iView) {
    return new HomeChildPresenter(model, iView);
  }
}
