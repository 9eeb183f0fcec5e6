/*
 * Builds NewsDetailsPresenter instances for Dagger from six Providers: get() constructs a
 * presenter from the model and view, then writes its four injected fields through
 * NewsDetailsPresenter_MembersInjector. Each get() call asks every provider once and returns a new
 * presenter, and the factory itself caches nothing.
 */
package com.cy.bmgjxt.mvp.presenter.news;

import android.app.Application;

import com.cy.bmgjxt.contract.news.NewsListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsDetailsPresenter_Factory implements Factory<NewsDetailsPresenter> {
  private final Provider<NewsListContract.NewsListModel2> modelProvider;
  
  private final Provider<NewsListContract.NewsListView> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  
  public NewsDetailsPresenter_Factory(Provider<NewsListContract.NewsListModel2> modelProvider, Provider<NewsListContract.NewsListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * This static entry point only stores the providers and resolves none of them.
   */
  public static NewsDetailsPresenter_Factory create(Provider<NewsListContract.NewsListModel2> modelProvider, Provider<NewsListContract.NewsListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new NewsDetailsPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Only the model and view are set here, so the returned presenter has null injected fields until
   * the injector's setters run on it.
   */
  public static NewsDetailsPresenter newInstance(NewsListContract.NewsListModel2 model, NewsListContract.NewsListView rootView) {
    return new NewsDetailsPresenter(model, rootView);
  }
  
  @Override
  public NewsDetailsPresenter get() {
    // Construction has to come first because the field setters need an instance. The model and
    // view go through the constructor because they are passed to the base presenter.
    NewsDetailsPresenter instance = newInstance(this.modelProvider.get(), this.viewProvider.get());
    // Until these four calls finish, mErrorHandler is null, so requestNewsDetail must not be
    // called on a half-built instance.
    NewsDetailsPresenter_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
    NewsDetailsPresenter_MembersInjector.injectApplication(instance, this.applicationProvider.get());
    NewsDetailsPresenter_MembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
    NewsDetailsPresenter_MembersInjector.injectAppManager(instance, this.appManagerProvider.get());
    return instance;
  }
}
