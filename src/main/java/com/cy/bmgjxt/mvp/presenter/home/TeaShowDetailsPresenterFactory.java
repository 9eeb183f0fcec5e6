/*
 * Produces TeaShowDetailsPresenter instances built on the teacher-detail contract. It constructs
 * each presenter from the contract's model and View2 view, then sets its error handler,
 * Application, image loader and app manager. The four field assignments reuse the static setters
 * of TeaShowDetailsPresenterMembersInjector. Every get() call resolves all providers again and
 * returns a separate presenter, so only the bindings behind the providers can make any dependency
 * shared between presenters.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import com.cy.bmgjxt.courselist.contract.TeacherDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeaShowDetailsPresenterFactory implements Factory<TeaShowDetailsPresenter> {
  /**
   * Provides the TeacherDetailContract.Model for each new presenter.
   */
  private final Provider<TeacherDetailContract.Model> modelProvider;

  /**
   * Provides the TeacherDetailContract.View2 for each new presenter.
   */
  private final Provider<TeacherDetailContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public TeaShowDetailsPresenterFactory(
      Provider<TeacherDetailContract.Model> modelProvider,
      Provider<TeacherDetailContract.View2> rootViewProvider,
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
  public TeaShowDetailsPresenter get() {
    // The presenter must exist before its fields can be written. Reordering these steps would
    // leave nothing to inject into.
    TeaShowDetailsPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Four independent assignments; if a provider throws here, the partly injected presenter is
    // never returned.
    TeaShowDetailsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TeaShowDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TeaShowDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TeaShowDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static constructor alias; stores references only.
   */
  public static TeaShowDetailsPresenterFactory create(
      Provider<TeacherDetailContract.Model> modelProvider,
      Provider<TeacherDetailContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new TeaShowDetailsPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Plain construction with resolved arguments and no field injection. Useful only when the caller
   * supplies the four fields separately.
   */
  public static TeaShowDetailsPresenter newInstance(
      TeacherDetailContract.Model model, TeacherDetailContract.View2 rootView) {
    return new TeaShowDetailsPresenter(model, rootView);
  }
}
