/*
 * Produces ScanCodePresenter objects. get() builds the presenter from an AttendanceCheckModel and
 * an AttendanceCheckView, then sets its error handler, application, image loader and app manager
 * through ScanCodePresenterMembersInjector's static setters. Creating the factory only stores the
 * six providers. Every get() call queries each provider again and returns a separate presenter.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import com.cy.bmgjxt.home.AttendanceCheckContract.AttendanceCheckModel;
import com.cy.bmgjxt.home.AttendanceCheckContract.AttendanceCheckView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanCodePresenterFactory implements dagger.internal.Factory<ScanCodePresenter> {
  /**
   * Only the model and view reach the constructor. The other four providers are read after
   * construction.
   */
  private final Provider<AttendanceCheckModel> modelProvider;

  private final Provider<AttendanceCheckView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ScanCodePresenterFactory(
      Provider<AttendanceCheckModel> modelProvider,
      Provider<AttendanceCheckView> rootViewProvider,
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
  public ScanCodePresenter get() {
    // The model is fetched before the view because of Java's left-to-right argument order. A throw
    // from either provider means no presenter is built and no further provider is called.
    ScanCodePresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so the constructor cannot depend on this factory
    // having set these four values.
    ScanCodePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ScanCodePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ScanCodePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ScanCodePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ScanCodePresenterFactory create(
      Provider<AttendanceCheckModel> modelProvider,
      Provider<AttendanceCheckView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ScanCodePresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Creates a presenter without field injection. The caller is responsible for the four fields
   * that get() would otherwise set.
   */
  public static ScanCodePresenter newInstance(AttendanceCheckModel model,
      AttendanceCheckView rootView) {
    return new ScanCodePresenter(model, rootView);
  }
}
