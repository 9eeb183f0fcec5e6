/*
 * Sets the error handler, application, image loader and app manager fields on a
 * SoftProfessionPresenter that already exists. injectMembers reads each of the four stored
 * providers once and passes the result to the matching static setter. The same static setters are
 * reused by the presenter's factory after construction.
 */
package com.cy.bmgjxt.mvp.presenter.main.fragment;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four injected fields of SoftProfessionPresenter. SoftProfessionPresenterFactory.get() calls the same static
 * setters.
 */
public final class SoftProfessionPresenterMembersInjector implements MembersInjector<SoftProfessionPresenter> {
  /**
   * Kept as providers so each injectMembers call fetches values anew rather than reusing ones
   * captured at construction.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SoftProfessionPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Wraps the constructor and returns the object through its MembersInjector interface.
   */
  public static MembersInjector<SoftProfessionPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SoftProfessionPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SoftProfessionPresenter instance) {
    // Runs in a fixed order. A provider that throws leaves the earlier fields assigned and the
    // later ones untouched.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes mErrorHandler directly, which requires the field to be accessible from this package.
   * The annotation names the target field, and null is stored without a check.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.fragment.SoftProfessionPresenter.mErrorHandler")
  public static void injectErrorHandler(SoftProfessionPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.fragment.SoftProfessionPresenter.mApplication")
  public static void injectApplication(SoftProfessionPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.fragment.SoftProfessionPresenter.mImageLoader")
  public static void injectImageLoader(SoftProfessionPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  /**
   * Overwrites whatever mAppManager held before, as each setter here does for its field.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.fragment.SoftProfessionPresenter.mAppManager")
  public static void injectAppManager(SoftProfessionPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
