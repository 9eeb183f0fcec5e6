/*
 * Creates ClassDetailsPresenter objects from six providers supplied at construction or through the
 * static create(). get() builds the presenter with the ClassDetailsContract model and view via
 * newInstance. It then fills four more fields one after another using
 * ClassDetailsPresenterMembersInjector's static setters before returning it. newInstance alone
 * makes a presenter without those fields.
 */
package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import com.cy.bmgjxt.classroom.ClassDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassDetailsPresenterFactory implements Factory<ClassDetailsPresenter> {
  /**
   * The first two providers go to the constructor; the remaining four back the fields set in
   * get().
   */
  private final Provider<ClassDetailsContract.Model> modelProvider;

  private final Provider<ClassDetailsContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClassDetailsPresenterFactory(
      Provider<ClassDetailsContract.Model> modelProvider,
      Provider<ClassDetailsContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call yields a new presenter and draws a value from all six providers; whether the model,
   * view or helpers are shared depends on those providers.
   */
  @Override
  public ClassDetailsPresenter get() {
    ClassDetailsPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // This runs after construction, so code in the presenter's constructor sees these fields
    // unset.
    ClassDetailsPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ClassDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ClassDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ClassDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ClassDetailsPresenterFactory create(
      Provider<ClassDetailsContract.Model> modelProvider,
      Provider<ClassDetailsContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ClassDetailsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only the constructor runs here; the error handler, application, image loader and app manager
   * stay null until injected.
   */
  public static ClassDetailsPresenter newInstance(
      ClassDetailsContract.Model model, ClassDetailsContract.View rootView) {
    return new ClassDetailsPresenter(model, rootView);
  }
}
