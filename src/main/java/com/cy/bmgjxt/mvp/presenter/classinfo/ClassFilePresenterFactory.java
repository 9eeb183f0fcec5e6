/*
 * Produces ClassFilePresenter instances for dependency injection, built from a ClassFilesContract
 * model and view. get() calls newInstance with both. It then sets the error handler, application,
 * image loader and app manager through ClassFileMembersInjector's static methods, drawing one
 * value per provider. create() forwards to the constructor, and newInstance builds a presenter
 * without any field injection.
 */
package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import com.cy.bmgjxt.classroom.ClassFilesContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassFilePresenterFactory implements Factory<ClassFilePresenter> {
  /**
   * The model and view providers are used for construction; the other four feed the setters that
   * run after construction.
   */
  private final Provider<ClassFilesContract.Model> modelProvider;

  private final Provider<ClassFilesContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClassFilePresenterFactory(
      Provider<ClassFilesContract.Model> modelProvider,
      Provider<ClassFilesContract.View> viewProvider,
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
   * Yields a new presenter on every call; each provider is queried once per call.
   */
  @Override
  public ClassFilePresenter get() {
    ClassFilePresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // The setters come from ClassFileMembersInjector, and they run only after the constructor has
    // returned.
    ClassFileMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ClassFileMembersInjector.injectApplication(instance, applicationProvider.get());
    ClassFileMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ClassFileMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ClassFilePresenterFactory create(
      Provider<ClassFilesContract.Model> modelProvider,
      Provider<ClassFilesContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ClassFilePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Presenters made here alone keep their four injected fields null until something sets them.
   */
  public static ClassFilePresenter newInstance(
          ClassFilesContract.Model model, ClassFilesContract.View rootView) {
    return new ClassFilePresenter(model, rootView);
  }
}
