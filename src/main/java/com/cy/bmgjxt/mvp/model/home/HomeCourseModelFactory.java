/*
 * Creates HomeCourseModel instances. get() builds each one from the repository manager provider,
 * then assigns gson and application using HomeCourseModelMembersInjector's static setters. Since
 * only providers are stored, every get() call yields a new, separately injected model.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeCourseModelFactory implements Factory<HomeCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeCourseModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeCourseModel get() {
    // The setters run after the constructor returns. Any code in the constructor that reads gson
    // or application would see unset fields.
    HomeCourseModel instance = newInstance(repositoryManagerProvider.get());
    HomeCourseModelMembersInjector.injectGson(instance, gsonProvider.get());
    HomeCourseModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HomeCourseModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeCourseModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model with only the constructor argument applied and neither field injected.
   */
  public static HomeCourseModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeCourseModel(repositoryManager);
  }
}
