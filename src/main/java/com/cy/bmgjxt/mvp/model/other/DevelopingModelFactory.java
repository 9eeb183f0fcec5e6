/*
 * Supplies DevelopingModel objects to Dagger. get() constructs one with the repository manager,
 * then fills its Gson and Application fields through DevelopingModelMembersInjector's static
 * setters, and it returns a new, fully injected instance on each call. create wraps the three
 * providers into a factory, and newInstance runs only the constructor, so it leaves the injected
 * fields null.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevelopingModelFactory implements Factory<DevelopingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DevelopingModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DevelopingModel get() {
    // Constructor injection comes first because the fields can only be set once the instance
    // exists.
    DevelopingModel instance = newInstance(repositoryManagerProvider.get());
    DevelopingModelMembersInjector.injectGson(instance, gsonProvider.get());
    DevelopingModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DevelopingModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DevelopingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DevelopingModel newInstance(IRepositoryManager repositoryManager) {
    return new DevelopingModel(repositoryManager);
  }
}
