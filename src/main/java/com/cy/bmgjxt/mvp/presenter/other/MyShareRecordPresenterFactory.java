/*
 * Builds MyShareRecordPresenter objects for Dagger in two stages. get() first passes a BlankModel
 * and a BlankView from their providers to the presenter's constructor. It then sets the error
 * handler, application, image loader and app manager through
 * MyShareRecordPresenterMembersInjector's static setters. create() and the constructor only store
 * the six providers, so nothing is fetched until get() runs. Each get() call asks every provider
 * again and returns a new presenter.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import com.cy.bmgjxt.home.BlankContract.BlankModel;
import com.cy.bmgjxt.home.BlankContract.BlankView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyShareRecordPresenterFactory implements dagger.internal.Factory<MyShareRecordPresenter> {
  /**
   * Supplies the first constructor argument. The four providers listed after the view provider are
   * read only once the presenter exists.
   */
  private final Provider<BlankModel> modelProvider;

  private final Provider<BlankView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public MyShareRecordPresenterFactory(
      Provider<BlankModel> modelProvider,
      Provider<BlankView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyShareRecordPresenter get() {
    // Java evaluates arguments left to right, so the model provider is asked before the view
    // provider. The constructor runs before this method sets the four fields below, so the
    // constructor cannot use them.
    MyShareRecordPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Reuses the injector's static setters, so this path and the injector's injectMembers() write the same
    // fields.
    MyShareRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyShareRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyShareRecordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyShareRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MyShareRecordPresenterFactory create(
      Provider<BlankModel> modelProvider,
      Provider<BlankView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new MyShareRecordPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructs the presenter without any field injection, so the error handler, application, image
   * loader and app manager are left for the caller to set.
   */
  public static MyShareRecordPresenter newInstance(BlankModel model,
      BlankView rootView) {
    return new MyShareRecordPresenter(model, rootView);
  }
}
