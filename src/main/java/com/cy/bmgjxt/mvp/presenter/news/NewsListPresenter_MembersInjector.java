package com.cy.bmgjxt.mvp.presenter.news;

import android.app.Application;

import dagger.internal.InjectedFieldSignature;

import e.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsListPresenter_MembersInjector implements g_2<NewsListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<com.jess.arms.d.e.c_2> imageLoaderProvider;
  
  private final Provider<com.jess.arms.e.g_2> appManagerProvider;
  
  public NewsListPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.d.e.c_2> imageLoaderProvider, Provider<com.jess.arms.e.g_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  public static g_2<NewsListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.d.e.c_2> imageLoaderProvider, Provider<com.jess.arms.e.g_2> appManagerProvider) {
    return new NewsListPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  @Override
  public void a(NewsListPresenter instance) {
    injectErrorHandler(instance, this.errorHandlerProvider.get());
    injectApplication(instance, this.applicationProvider.get());
    injectImageLoader(instance, this.imageLoaderProvider.get());
    injectAppManager(instance, this.appManagerProvider.get());
  }
  
  /**
   * The string must name the field this method assigns. Renaming the field means updating this
   * string too.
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
  public static void injectImageLoader(NewsListPresenter instance, com.jess.arms.d.e.c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }
  
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.news.NewsListPresenter.mAppManager")
  public static void injectAppManager(NewsListPresenter instance, com.jess.arms.e.g_2 appManager) {
    instance.mAppManager = appManager;
  }
}
