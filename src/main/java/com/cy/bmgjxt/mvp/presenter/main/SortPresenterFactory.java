/*
 * Builds SortPresenter instances for Dagger. A placeholder model and placeholder view are passed
 * to the constructor. The error handler, application, image loader and app manager are then
 * written into fields through SortPresenterMembersInjector's static setters. All six providers are
 * read again on each get() call, which returns a newly constructed presenter.
 */
package com.cy.bmgjxt.mvp.presenter.main;

import android.app.Application;

import com.cy.bmgjxt.contract.main.PlaceholderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SortPresenterFactory implements Factory<SortPresenter> {
  private final Provider<PlaceholderContract.PlaceholderModel> modelProvider;

  private final Provider<PlaceholderContract.PlaceholderView> iViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SortPresenterFactory(
      Provider<PlaceholderContract.PlaceholderModel> modelProvider,
      Provider<PlaceholderContract.PlaceholderView> iViewProvider,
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
  public SortPresenter get() {
    // The presenter is constructed before any field is injected, so the four fields below are
    // unassigned while the SortPresenter constructor runs.
    SortPresenter instance =
        newInstance(modelProvider.get(), iViewProvider.get());
    // Uses the injector's static helpers rather than its injectMembers method; the effect is the
    // same, and each line writes one distinct field.
    SortPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    SortPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SortPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SortPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, keeping the same provider order.
   */
  public static SortPresenterFactory create(
      Provider<PlaceholderContract.PlaceholderModel> modelProvider,
      Provider<PlaceholderContract.PlaceholderView> iViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SortPresenterFactory(modelProvider, iViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor-only creation; the four fields stay unset for a presenter created solely here.
   */
  public static SortPresenter newInstance(PlaceholderContract.PlaceholderModel model,
      PlaceholderContract.PlaceholderView iView) {
    return new SortPresenter(model, iView);
  }
}
