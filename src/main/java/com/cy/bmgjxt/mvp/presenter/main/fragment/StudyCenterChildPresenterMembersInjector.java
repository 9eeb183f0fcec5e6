/*
 * Assigns the error handler, application, image loader and app manager fields of an existing
 * StudyCenterChildPresenter. injectMembers draws one value from each stored provider and hands it
 * to the matching static setter. Those static setters are also what
 * StudyCenterChildPresenterFactory uses after construction, so both paths write the fields the
 * same way.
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
 * Sets the four injected fields of StudyCenterChildPresenter. StudyCenterChildPresenterFactory.get() calls the same static
 * setters.
 */
public final class StudyCenterChildPresenterMembersInjector implements MembersInjector<StudyCenterChildPresenter> {
  /**
   * Providers rather than values, so repeated injectMembers calls ask for the services again each
   * time.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StudyCenterChildPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Delegates to the constructor and exposes the result as a MembersInjector.
   */
  public static MembersInjector<StudyCenterChildPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new StudyCenterChildPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(StudyCenterChildPresenter instance) {
    // Order is fixed. If a later provider throws, the fields already written keep their new
    // values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct field write, which needs mErrorHandler to be visible from this package. The annotation
   * records the field, and a null value is written as is.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.fragment.StudyCenterChildPresenter.mErrorHandler")
  public static void injectErrorHandler(StudyCenterChildPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.fragment.StudyCenterChildPresenter.mApplication")
  public static void injectApplication(StudyCenterChildPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.fragment.StudyCenterChildPresenter.mImageLoader")
  public static void injectImageLoader(StudyCenterChildPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  /**
   * Replaces any previous mAppManager, as each setter here does for its own field.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.fragment.StudyCenterChildPresenter.mAppManager")
  public static void injectAppManager(StudyCenterChildPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
