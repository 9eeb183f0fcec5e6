package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import com.cy.bmgjxt.classroom.ClassDetailsContract;
import com.jess.arms.d.e.c_2;
import com.jess.arms.e.g_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a new ClassDetailsPresenter, and nothing is cached here.
 */
public final class ClassDetailsPresenterFactory implements Factory<ClassDetailsPresenter> {
  private final Provider<ClassDetailsContract.Model> modelProvider;

  private final Provider<ClassDetailsContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> imageLoaderProvider;

  private final Provider<g_2> appManagerProvider;

  /**
   * The constructor only stores the providers, and none of them is called until get().
   */
  public ClassDetailsPresenterFactory(
      Provider<ClassDetailsContract.Model> modelProvider,
      Provider<ClassDetailsContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<g_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ClassDetailsPresenter get() {
    // The model and view go to the constructor first. The four fields are set only after it
    // returns, so they are still null inside the constructor.
    ClassDetailsPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // The static setters of ClassDetailsPresenterMembersInjector are used, so no injector instance
    // is created.
    ClassDetailsPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ClassDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ClassDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ClassDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * create is the same as calling the constructor.
   */
  public static ClassDetailsPresenterFactory create(
      Provider<ClassDetailsContract.Model> modelProvider,
      Provider<ClassDetailsContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<g_2> appManagerProvider) {
    return new ClassDetailsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * This skips field injection. A presenter built here has errorHandler, application, imageLoader
   * and appManager unset.
   */
  public static ClassDetailsPresenter newInstance(
      ClassDetailsContract.Model model, ClassDetailsContract.View2 rootView) {
    return new ClassDetailsPresenter(model, rootView);
  }
}
