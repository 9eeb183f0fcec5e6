/*
 * Fills the four injected fields (error handler, Application, image loader, AppManager) of an
 * already-built HomeCraftsmanshipPresenter. injectMembers() pulls one value from each provider and
 * passes it to the matching static setter. The factory for this presenter calls the same static
 * setters after construction, so both paths write the fields identically. The setters assign the
 * fields directly, which requires those fields to stay non-private and in this package.
 */
package com.cy.bmgjxt.mvp.presenter.main.fragment;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeCraftsmanshipPresenter_MembersInjector implements MembersInjector<HomeCraftsmanshipPresenter> {
  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  public HomeCraftsmanshipPresenter_MembersInjector(Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  /**
   * Only wraps the providers; no value is fetched until injectMembers() runs.
   */
  public static MembersInjector<HomeCraftsmanshipPresenter> create(Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    return new HomeCraftsmanshipPresenter_MembersInjector(errorHandler, application, imageLoader, appManager);
  }

  /**
   * Calls the providers in a fixed order (error handler, Application, image loader, AppManager); a
   * provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(HomeCraftsmanshipPresenter instance) {
    injectMErrorHandler(instance, errorHandler.get());
    injectMApplication(instance, application.get());
    injectMImageLoader(instance, imageLoader.get());
    injectMAppManager(instance, appManager.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes; the argument is stored
   * with no null check.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.fragment.HomeCraftsmanshipPresenter.mErrorHandler")
  public static void injectMErrorHandler(HomeCraftsmanshipPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.fragment.HomeCraftsmanshipPresenter.mApplication")
  public static void injectMApplication(HomeCraftsmanshipPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.fragment.HomeCraftsmanshipPresenter.mImageLoader")
  public static void injectMImageLoader(HomeCraftsmanshipPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.main.fragment.HomeCraftsmanshipPresenter.mAppManager")
  public static void injectMAppManager(HomeCraftsmanshipPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
