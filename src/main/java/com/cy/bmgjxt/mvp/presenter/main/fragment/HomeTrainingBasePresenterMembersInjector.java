/*
 * Fills the error handler, application, image loader and app manager fields of an existing
 * HomeTrainingBasePresenter. The instance form keeps four providers; injectMembers reads each one
 * once and passes the value to the matching static setter. The static setters can also be called
 * directly with values already in hand.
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
 * Sets the four injected fields of HomeTrainingBasePresenter. HomeTrainingBasePresenterFactory.get() calls the same static
 * setters.
 */
public final class HomeTrainingBasePresenterMembersInjector implements MembersInjector<HomeTrainingBasePresenter> {
  /**
   * Stored as providers, not values, so every injectMembers call asks them again. Whether two
   * calls get the same objects depends on the providers passed in.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeTrainingBasePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same as the constructor, but returns the object typed as its MembersInjector interface.
   */
  public static MembersInjector<HomeTrainingBasePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HomeTrainingBasePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(HomeTrainingBasePresenter instance) {
    // Fields are set in this fixed order. If a provider throws part-way, the fields before it stay
    // set and the later ones keep their previous values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns the field directly, so mErrorHandler must be visible from this package. The annotation
   * records which field is written, and a null argument is stored as given.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.fragment.HomeTrainingBasePresenter.mErrorHandler")
  public static void injectErrorHandler(HomeTrainingBasePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.fragment.HomeTrainingBasePresenter.mApplication")
  public static void injectApplication(HomeTrainingBasePresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.fragment.HomeTrainingBasePresenter.mImageLoader")
  public static void injectImageLoader(HomeTrainingBasePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  /**
   * Like the other setters, this overwrites any earlier value of the field.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.fragment.HomeTrainingBasePresenter.mAppManager")
  public static void injectAppManager(HomeTrainingBasePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
