/*
 * Sets the four @Inject fields of NewsListPresenter from Providers. injectMembers takes one value
 * from each provider and passes it to the matching static setter, while NewsListPresenter_Factory
 * calls those setters directly right after construction. The setters assign the fields directly,
 * which compiles only because the fields are package-private and this class shares the presenter's
 * package.
 */
package com.cy.bmgjxt.mvp.presenter.news;

import android.app.Application;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsListPresenter_MembersInjector implements MembersInjector<NewsListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  
  /**
   * Providers are kept unresolved, and values are only fetched when injectMembers runs.
   */
  public NewsListPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  public static MembersInjector<NewsListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new NewsListPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  @Override
  public void injectMembers(NewsListPresenter instance) {
    // Each call gets fresh values from the providers, so injecting an instance again replaces
    // whatever the fields held, including nulls left by onDestroy.
    injectErrorHandler(instance, this.errorHandlerProvider.get());
    injectApplication(instance, this.applicationProvider.get());
    injectImageLoader(instance, this.imageLoaderProvider.get());
    injectAppManager(instance, this.appManagerProvider.get());
  }
  
  /**
   * The string names the target field by its fully qualified path and must stay in step with that
   * field if it is renamed or moved.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.news.NewsListPresenter.mErrorHandler")
  public static void injectErrorHandler(NewsListPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
  
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.news.NewsListPresenter.mApplication")
  public static void injectApplication(NewsListPresenter instance, Application application) {
    instance.mApplication = application;
  }
  
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.news.NewsListPresenter.mImageLoader")
  public static void injectImageLoader(NewsListPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
  
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.news.NewsListPresenter.mAppManager")
  public static void injectAppManager(NewsListPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
