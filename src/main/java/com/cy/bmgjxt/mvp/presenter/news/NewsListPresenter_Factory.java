/*
 * Builds NewsListPresenter instances for Dagger from six Providers: get() constructs the presenter
 * with the model and view, then sets its four injected fields through
 * NewsListPresenter_MembersInjector. Every get() call queries each provider once and returns a new
 * presenter, with no caching in the factory itself.
 */
package com.cy.bmgjxt.mvp.presenter.news;

import android.app.Application;

import com.cy.bmgjxt.contract.news.NewsPageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  private final Provider<NewsPageContract.NewsPageModel> modelProvider;
  
  private final Provider<NewsPageContract.NewsPageView> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  
  public NewsListPresenter_Factory(Provider<NewsPageContract.NewsPageModel> modelProvider, Provider<NewsPageContract.NewsPageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * This static entry point builds the factory; it only stores the providers and resolves none of
   * them.
   */
  public static NewsListPresenter_Factory create(Provider<NewsPageContract.NewsPageModel> modelProvider, Provider<NewsPageContract.NewsPageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new NewsListPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Returns a presenter with only the model and view set; its injected fields stay null until the
   * injector's setters run.
   */
  public static NewsListPresenter newInstance(NewsPageContract.NewsPageModel model, NewsPageContract.NewsPageView rootView) {
    return new NewsListPresenter(model, rootView);
  }
  
  @Override
  public NewsListPresenter get() {
    // The model and view must go through the constructor because they are handed to BasePresenter.
    // The other four fields can only be set once an instance exists.
    NewsListPresenter instance = newInstance(this.modelProvider.get(), this.viewProvider.get());
    // Setter order does not matter here, since each setter writes a separate field and none reads
    // another.
    NewsListPresenter_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
    NewsListPresenter_MembersInjector.injectApplication(instance, this.applicationProvider.get());
    NewsListPresenter_MembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
    NewsListPresenter_MembersInjector.injectAppManager(instance, this.appManagerProvider.get());
    return instance;
  }
}
