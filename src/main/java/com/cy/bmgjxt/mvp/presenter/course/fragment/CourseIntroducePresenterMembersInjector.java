package com.cy.bmgjxt.mvp.presenter.course.fragment;

import android.app.Application;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the four presenter fields on an instance that already exists. The set assigned here must
 * match the one the factory's get() assigns.
 */
public final class CourseIntroducePresenterMembersInjector implements e.g_2<CourseIntroducePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.d.e.c_2> imageLoaderProvider;

  private final Provider<com.jess.arms.e.g_2> appManagerProvider;

  public CourseIntroducePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.d.e.c_2> imageLoaderProvider,
      Provider<com.jess.arms.e.g_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void a(CourseIntroducePresenter instance) {
    // Each provider is queried once per call, so a second call overwrites all four fields with
    // fresh results. With a null instance, errorHandlerProvider.get() still runs before the
    // NullPointerException, because the argument is evaluated first.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static e.g_2<CourseIntroducePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.d.e.c_2> imageLoaderProvider,
      Provider<com.jess.arms.e.g_2> appManagerProvider) {
    return new CourseIntroducePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The string names the field written below and must follow any rename of the class or field. The
   * field is assigned directly from this class, so it cannot be private.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.fragment.CourseIntroducePresenter.mErrorHandler")
  public static void injectErrorHandler(CourseIntroducePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.fragment.CourseIntroducePresenter.mApplication")
  public static void injectApplication(CourseIntroducePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.fragment.CourseIntroducePresenter.mImageLoader")
  public static void injectImageLoader(CourseIntroducePresenter instance, com.jess.arms.d.e.c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.course.fragment.CourseIntroducePresenter.mAppManager")
  public static void injectAppManager(CourseIntroducePresenter instance,
      com.jess.arms.e.g_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
