/*
 * Fills the four @Inject fields of NewsDetailsPresenter (error handler, application, image loader,
 * app manager) from Providers. injectMembers pulls one value from each provider and hands it to
 * the matching static setter, and the factory calls those same setters directly after constructing
 * the presenter. The setters write the fields directly, which works only because the fields are
 * package-private and this class sits in the same package.
 */
package com.cy.bmgjxt.mvp.presenter.news;

import android.app.Application;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsDetailsPresenter_MembersInjector implements MembersInjector<NewsDetailsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  
  /**
   * Each provider is stored as given and nothing is fetched yet, so values are resolved at
   * injection time, not when this object is built.
   */
  public NewsDetailsPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  public static MembersInjector<NewsDetailsPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new NewsDetailsPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  @Override
  public void injectMembers(NewsDetailsPresenter instance) {
    // Calling this again on the same presenter overwrites the fields with fresh provider values,
    // including fields that onDestroy has cleared.
    injectErrorHandler(instance, this.errorHandlerProvider.get());
    injectApplication(instance, this.applicationProvider.get());
    injectImageLoader(instance, this.imageLoaderProvider.get());
    injectAppManager(instance, this.appManagerProvider.get());
  }
  
  /**
   * The annotation names the target field by its fully qualified path, so renaming or moving the
   * presenter's field leaves this string and the setter out of step unless both change together.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.news.NewsDetailsPresenter.mErrorHandler")
  public static void injectErrorHandler(NewsDetailsPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
  
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.news.NewsDetailsPresenter.mApplication")
  public static void injectApplication(NewsDetailsPresenter instance, Application application) {
    instance.mApplication = application;
  }
  
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.news.NewsDetailsPresenter.mImageLoader")
  public static void injectImageLoader(NewsDetailsPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
  
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.news.NewsDetailsPresenter.mAppManager")
  public static void injectAppManager(NewsDetailsPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
