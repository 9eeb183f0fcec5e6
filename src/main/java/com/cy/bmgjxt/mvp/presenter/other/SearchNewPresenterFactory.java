/*
 * Constructs SearchNewPresenter objects from a SearchModel2 and a SearchView. The same get() call
 * then assigns the error handler, application, image loader and app manager through
 * SearchNewPresenterMembersInjector's static setters. The six providers are only saved by create()
 * or the constructor. Each get() reads all of them again and builds a new presenter, so no
 * presenter is cached here.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import com.cy.bmgjxt.home.SearchContract.SearchModel2;
import com.cy.bmgjxt.home.SearchContract.SearchView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchNewPresenterFactory implements dagger.internal.Factory<SearchNewPresenter> {
  /**
   * Feeds the first constructor argument. The view provider feeds the second, and the remaining
   * four are used only after construction.
   */
  private final Provider<SearchModel2> modelProvider;

  private final Provider<SearchView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public SearchNewPresenterFactory(
      Provider<SearchModel2> modelProvider,
      Provider<SearchView> rootViewProvider,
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
  public SearchNewPresenter get() {
    // The arguments are evaluated left to right, so the model provider runs first. If it throws,
    // the view provider and the four later providers are never read.
    SearchNewPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // These setters run only once the constructor has returned, so the constructor executes before
    // this factory supplies any of the four values.
    SearchNewPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchNewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SearchNewPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchNewPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SearchNewPresenterFactory create(
      Provider<SearchModel2> modelProvider,
      Provider<SearchView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SearchNewPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructs the presenter without field injection, leaving the four fields for the caller to
   * fill.
   */
  public static SearchNewPresenter newInstance(SearchModel2 model,
      SearchView rootView) {
    return new SearchNewPresenter(model, rootView);
  }
}
