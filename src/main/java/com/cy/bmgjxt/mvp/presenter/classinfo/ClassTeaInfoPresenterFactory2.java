/*
 * Fills the four injected fields of a ClassTeaInfoPresenter from providers that are held from
 * construction onward. The static create method simply wraps the constructor. On each
 * injectMembers call, each provider is asked for a value, and that value is written through the
 * matching static inject method. The order is error handler, application, image loader, then app
 * manager. The static inject methods can also be called on their own to set a single field with a
 * value that is already in hand.
 */
package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassTeaInfoPresenterFactory2 implements MembersInjector<ClassTeaInfoPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * The providers are stored as given, with no null checks. A null provider only fails later, when
   * injectMembers calls get on it.
   */
  public ClassTeaInfoPresenterFactory2(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ClassTeaInfoPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ClassTeaInfoPresenterFactory2(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Each static setter writes straight into a package-visible field of the presenter. This is why
   * this class sits in the presenter's own package.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassTeaInfoPresenter.mAppManager")
  public static void injectAppManager(
      ClassTeaInfoPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassTeaInfoPresenter.mApplication")
  public static void injectApplication(ClassTeaInfoPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassTeaInfoPresenter.mErrorHandler")
  public static void injectErrorHandler(
      ClassTeaInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.classinfo.ClassTeaInfoPresenter.mImageLoader")
  public static void injectImageLoader(
      ClassTeaInfoPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @Override
  public void injectMembers(ClassTeaInfoPresenter instance) {
    // A value is taken from every provider on every call. Two presenters therefore share an
    // instance only if the provider itself returns the same object each time.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }
}
