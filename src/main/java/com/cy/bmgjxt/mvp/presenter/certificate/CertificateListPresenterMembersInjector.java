/*
 * Fills the four field-injected dependencies of CertificateListPresenter on an instance that
 * already exists. injectMembers takes one value from each provider and passes it to the matching
 * static setter. CertificateListPresenterFactory calls the same static setters right after it
 * constructs the presenter, so both paths write the fields in the same way.
 */
package com.cy.bmgjxt.mvp.presenter.certificate;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Never calls the presenter's constructor, so model and view must already have been given when the
 * instance was built; this class only deals with the four fields.
 */
public final class CertificateListPresenterMembersInjector implements MembersInjector<CertificateListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public CertificateListPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<CertificateListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new CertificateListPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(CertificateListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.certificate.CertificateListPresenter.mErrorHandler")
  public static void injectErrorHandler(CertificateListPresenter instance,
      RxErrorHandler errorHandler) {
    // Each setter assigns the presenter's package-private field directly from this package. Making
    // those fields private, or moving either class to another package, would stop these
    // assignments from compiling.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.certificate.CertificateListPresenter.mApplication")
  public static void injectApplication(CertificateListPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.certificate.CertificateListPresenter.mImageLoader")
  public static void injectImageLoader(CertificateListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.certificate.CertificateListPresenter.mAppManager")
  public static void injectAppManager(CertificateListPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
