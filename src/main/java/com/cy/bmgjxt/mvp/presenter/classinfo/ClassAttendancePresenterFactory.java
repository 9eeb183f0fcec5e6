/*
 * Builds ClassAttendancePresenter instances for dependency injection from six providers held since
 * construction. get() first constructs the presenter through newInstance with the model and view.
 * It then sets the error handler, application, image loader and app manager through the static
 * methods of ClassAttendancePresenterMembersInjector. create() is a static route to the
 * constructor, and newInstance can be called alone when the model and view are already at hand.
 */
package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import com.cy.bmgjxt.classroom.ClassAttendanceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassAttendancePresenterFactory implements Factory<ClassAttendancePresenter> {
  /**
   * The model and view providers feed the presenter's constructor; the other four supply fields
   * that are set after construction.
   */
  private final Provider<ClassAttendanceContract.Model> modelProvider;

  private final Provider<ClassAttendanceContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClassAttendancePresenterFactory(
      Provider<ClassAttendanceContract.Model> modelProvider,
      Provider<ClassAttendanceContract.View> viewProvider,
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
   * Each call asks every provider once and returns a new presenter; whether the model, view or
   * helpers are shared depends on the providers passed in.
   */
  @Override
  public ClassAttendancePresenter get() {
    ClassAttendancePresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Field injection runs only after the constructor returns, so the presenter's constructor
    // cannot rely on these four fields being set.
    ClassAttendancePresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ClassAttendancePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ClassAttendancePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ClassAttendancePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ClassAttendancePresenterFactory create(
      Provider<ClassAttendanceContract.Model> modelProvider,
      Provider<ClassAttendanceContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ClassAttendancePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * This skips field injection, so a presenter made here alone keeps a null error handler,
   * application, image loader and app manager.
   */
  public static ClassAttendancePresenter newInstance(
      ClassAttendanceContract.Model model, ClassAttendanceContract.View rootView) {
    return new ClassAttendancePresenter(model, rootView);
  }
}
