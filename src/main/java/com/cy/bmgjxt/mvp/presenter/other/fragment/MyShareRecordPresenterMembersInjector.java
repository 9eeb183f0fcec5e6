/*
 * Sets the four field-injected dependencies of an existing MyShareRecordPresenter. injectMembers
 * reads each provider once and passes the value to a matching static setter. The factory calls
 * those same setters directly with its own providers, so both paths write the fields the same way.
 * Plain assignment works because the presenter's fields are package-private and this class shares
 * its package.
 */
package com.cy.bmgjxt.mvp.presenter.other.fragment;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyShareRecordPresenterMembersInjector
    implements MembersInjector<MyShareRecordPresenter> {
  /**
   * Held as given and read only in injectMembers.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyShareRecordPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<MyShareRecordPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyShareRecordPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Overwrites whatever the four fields held; provider results are assigned without any null
   * check.
   */
  @Override
  public void injectMembers(MyShareRecordPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Each static setter is a single field assignment with no checks, callable without an injector
   * instance.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.fragment.MyShareRecordPresenter.mErrorHandler")
  public static void injectErrorHandler(
      MyShareRecordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.fragment.MyShareRecordPresenter.mApplication")
  public static void injectApplication(MyShareRecordPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.fragment.MyShareRecordPresenter.mImageLoader")
  public static void injectImageLoader(MyShareRecordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.other.fragment.MyShareRecordPresenter.mAppManager")
  public static void injectAppManager(MyShareRecordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
