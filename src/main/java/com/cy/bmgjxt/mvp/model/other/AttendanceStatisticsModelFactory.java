/*
 * Builds AttendanceStatisticsModel instances for Dagger. get() first constructs the model with the
 * repository manager, then sets its Gson and Application fields through the members injector's
 * static helpers, so each returned object is fully injected, and each call yields a new object.
 * The static create and newInstance helpers let a component build the factory or the bare model
 * without calling the constructors directly.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceStatisticsModelFactory implements Factory<AttendanceStatisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AttendanceStatisticsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AttendanceStatisticsModel get() {
    // newInstance leaves mGson and mApplication null; the next two lines fill them before the
    // model is returned.
    AttendanceStatisticsModel instance = newInstance(repositoryManagerProvider.get());
    AttendanceStatisticsModelMembersInjector.injectGson(instance, gsonProvider.get());
    AttendanceStatisticsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AttendanceStatisticsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AttendanceStatisticsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AttendanceStatisticsModel newInstance(IRepositoryManager repositoryManager) {
    return new AttendanceStatisticsModel(repositoryManager);
  }
}
