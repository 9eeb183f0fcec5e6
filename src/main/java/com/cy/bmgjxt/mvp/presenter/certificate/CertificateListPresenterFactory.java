/*
 * Builds CertificateListPresenter instances for Dagger. get() calls the constructor with the model
 * and view from their providers, then fills the four injected fields through the static setters of
 * CertificateListPresenterMembersInjector. create only wraps the six providers, and newInstance is
 * the plain constructor call that get() uses.
 */
package com.cy.bmgjxt.mvp.presenter.certificate;

import android.app.Application;

import com.cy.bmgjxt.certificate.CertificateContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider for each dependency. Every get() call asks each provider again, so whether
 * instances are shared depends on those providers and not on this class.
 */
public final class CertificateListPresenterFactory implements Factory<CertificateListPresenter> {
  private final Provider<CertificateContract.Model> modelProvider;

  private final Provider<CertificateContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public CertificateListPresenterFactory(
      Provider<CertificateContract.Model> modelProvider,
      Provider<CertificateContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CertificateListPresenter get() {
    // Construction comes before field injection, so inside the presenter's constructor
    // errorHandler, application, imageLoader and appManager are still null and must not be used
    // there.
    CertificateListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the order errorHandler, application, imageLoader, appManager. No setter
    // reads a field set by another, so this order carries no dependency.
    CertificateListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CertificateListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CertificateListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CertificateListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CertificateListPresenterFactory create(
      Provider<CertificateContract.Model> modelProvider,
      Provider<CertificateContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new CertificateListPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static CertificateListPresenter newInstance(
      CertificateContract.Model model, CertificateContract.View2 rootView) {
    return new CertificateListPresenter(model, rootView);
  }
}
