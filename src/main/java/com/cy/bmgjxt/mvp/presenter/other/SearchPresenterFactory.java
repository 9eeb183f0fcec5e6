/*
 * Builds SearchPresenter objects from a CourseSearchModel and a CourseSearchView. get() then
 * assigns the error handler, application, image loader and app manager through
 * SearchPresenterMembersInjector's static setters. create() and the constructor just keep the six
 * providers. Each get() call reads every provider again and returns a presenter that was not there
 * before.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import com.cy.bmgjxt.home.CourseSearchContract.CourseSearchModel;
import com.cy.bmgjxt.home.CourseSearchContract.CourseSearchView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterFactory implements dagger.internal.Factory<SearchPresenter> {
  /**
   * The model and view providers supply the constructor arguments. The other four are read only
   * after the presenter exists.
   */
  private final Provider<CourseSearchModel> modelProvider;

  private final Provider<CourseSearchView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public SearchPresenterFactory(
      Provider<CourseSearchModel> modelProvider,
      Provider<CourseSearchView> rootViewProvider,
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
  public SearchPresenter get() {
    // With left-to-right argument evaluation, the model is obtained before the view. A throw from
    // either leaves no presenter and no later provider is called.
    SearchPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Injection happens after construction, so nothing set here is available to the presenter's
    // constructor.
    SearchPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SearchPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SearchPresenterFactory create(
      Provider<CourseSearchModel> modelProvider,
      Provider<CourseSearchView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SearchPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Plain construction with no field injection. The four fields that get() sets remain the
   * caller's job.
   */
  public static SearchPresenter newInstance(CourseSearchModel model,
      CourseSearchView rootView) {
    return new SearchPresenter(model, rootView);
  }
}
