package com.cy.bmgjxt.mvp.presenter.other.fragment;

import android.app.Application;

import com.jess.arms.d.e.c_2;
import com.jess.arms.e.g_2;

import dagger.internal.i_2;

import injection.MemberInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyShareRecordPresenterMembersInjector
    implements MemberInjector<MyShareRecordPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> imageLoaderProvider;

  private final Provider<g_2> appManagerProvider;

  public MyShareRecordPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<g_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MemberInjector<MyShareRecordPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<g_2> appManagerProvider) {
    return new MyShareRecordPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MyShareRecordPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @i_2("com.cy.bmgjxt.mvp.presenter.other.fragment.MyShareRecordPresenter.mErrorHandler")
  public static void injectErrorHandler(
      MyShareRecordPresenter instance, RxErrorHandler errorHandler) {
    // Direct field assignment works only because the presenter fields are package-private and this
    // class shares their package.
    instance.errorHandler = errorHandler;
  }

  @i_2("com.cy.bmgjxt.mvp.presenter.other.fragment.MyShareRecordPresenter.mApplication")
  public static void injectApplication(MyShareRecordPresenter instance, Application application) {
    instance.application = application;
  }

  @i_2("com.cy.bmgjxt.mvp.presenter.other.fragment.MyShareRecordPresenter.mImageLoader")
  public static void injectImageLoader(MyShareRecordPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @i_2("com.cy.bmgjxt.mvp.presenter.other.fragment.MyShareRecordPresenter.mAppManager")
  public static void injectAppManager(MyShareRecordPresenter instance, g_2 appManager) {
    instance.appManager = appManager;
  }
}
