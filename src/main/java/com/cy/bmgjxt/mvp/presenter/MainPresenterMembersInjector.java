/*
 * Supplies MainPresenter's error handler, application, image loader, app manager and Gson from
 * providers held in final fields. injectMembers() reads the providers in turn and routes each
 * value through a per-field static setter, and each setter writes exactly one field. The setters
 * take a value rather than a provider, so a caller that already holds a value can inject it
 * directly.
 */
package com.cy.bmgjxt.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the five injected fields on an existing MainPresenter. MainPresenterFactory reuses the
 * static setters below, so a new field must be added to both injectMembers() and get().
 */
public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {
  /**
   * The providers stay unread until injectMembers() runs. One injector can therefore serve many
   * presenters, and each presenter gets whatever the providers return at that moment.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  public MainPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers using this reference see only
   * injectMembers() and not the static setters.
   */
  public static MembersInjector<MainPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new MainPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Every provider is queried on each call and its value is stored as is, with no null check.
    // Calling injectMembers() again replaces all five fields.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.MainPresenter.mErrorHandler")
  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.MainPresenter.mApplication")
  public static void injectApplication(MainPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.MainPresenter.mImageLoader")
  public static void injectImageLoader(MainPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.MainPresenter.mAppManager")
  public static void injectAppManager(MainPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.MainPresenter.mGson")
  public static void injectGson(MainPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
