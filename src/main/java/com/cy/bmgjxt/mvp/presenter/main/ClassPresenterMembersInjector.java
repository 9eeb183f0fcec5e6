/*
 * Fills the four field-injected members of an existing ClassPresenter. injectMembers reads each
 * provider once per call and passes the value to a static setter. ClassPresenterFactory also calls
 * these setters directly right after construction. The injector holds only providers, so one
 * instance can inject any number of presenters.
 */
package com.cy.bmgjxt.mvp.presenter.main;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.InjectedFieldSignature;

public final class ClassPresenterMembersInjector implements dagger.MembersInjector<ClassPresenter> {
  /**
   * The constructor stores the providers without calling get(). Values are requested only when
   * injectMembers runs.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClassPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static dagger.MembersInjector<ClassPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ClassPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ClassPresenter instance) {
    // The setters do not depend on each other, so this order only decides when each provider is
    // asked for its value.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation string names the target field. The setter writes it directly and stores null if
   * it is given null.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.ClassPresenter.mErrorHandler")
  public static void injectErrorHandler(ClassPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.ClassPresenter.mApplication")
  public static void injectApplication(ClassPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.ClassPresenter.mImageLoader")
  public static void injectImageLoader(ClassPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.ClassPresenter.mAppManager")
  public static void injectAppManager(ClassPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
