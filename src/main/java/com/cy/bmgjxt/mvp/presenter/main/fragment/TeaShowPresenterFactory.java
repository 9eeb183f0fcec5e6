/*
 * Creates TeaShowPresenter objects from a teacher model and view plus four shared services. get()
 * takes the model and view from their providers, calls the two-argument constructor through
 * newInstance, and then assigns the error handler, application, image loader and app manager with
 * TeaShowPresenterMembersInjector's static setters. The factory holds no presenter, so reuse
 * depends on how it is wrapped by its caller.
 */
package com.cy.bmgjxt.mvp.presenter.main.fragment;

import android.app.Application;

import com.cy.bmgjxt.contract.training.TeacherContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new TeaShowPresenter on every get(): constructor arguments first, then the four fields
 * through TeaShowPresenterMembersInjector's static setters.
 */
public final class TeaShowPresenterFactory implements Factory<TeaShowPresenter> {
  /**
   * None of these providers is called until get(), and each is called once per presenter.
   */
  private final Provider<TeacherContract.TeacherModel> modelProvider;

  private final Provider<TeacherContract.TeacherView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TeaShowPresenterFactory(Provider<TeacherContract.TeacherModel> modelProvider,
      Provider<TeacherContract.TeacherView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TeaShowPresenter get() {
    // The model is read before the view. The four fields that follow are set only after the
    // constructor returns, so they are unset during construction.
    TeaShowPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    TeaShowPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TeaShowPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TeaShowPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TeaShowPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Matches the constructor and only stores the providers.
   */
  public static TeaShowPresenterFactory create(
      Provider<TeacherContract.TeacherModel> modelProvider,
      Provider<TeacherContract.TeacherView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TeaShowPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Makes a presenter with just the model and view. The four service fields remain unset unless
   * the members injector's setters are called afterwards.
   */
  public static TeaShowPresenter newInstance(TeacherContract.TeacherModel model,
      TeacherContract.TeacherView rootView) {
    return new TeaShowPresenter(model, rootView);
  }
}
