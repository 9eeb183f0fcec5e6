/*
 * Creates TrainingBaseDetailsModel instances. get() builds the model from the repository manager
 * provider, then fills its gson and application fields through the static setters on
 * TrainingBaseDetailsModelMembersInjector. The factory caches nothing, so every call returns a
 * distinct model built from fresh lookups on all three providers.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TrainingBaseDetailsModelFactory implements Factory<TrainingBaseDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TrainingBaseDetailsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TrainingBaseDetailsModel get() {
    // Construction must precede injection. gson and application stay at their defaults until the
    // next two lines assign them.
    TrainingBaseDetailsModel instance = newInstance(repositoryManagerProvider.get());
    TrainingBaseDetailsModelMembersInjector.injectGson(instance, gsonProvider.get());
    TrainingBaseDetailsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TrainingBaseDetailsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TrainingBaseDetailsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Gives a model with only the constructor argument applied. Gson and Application are not
   * injected here.
   */
  public static TrainingBaseDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new TrainingBaseDetailsModel(repositoryManager);
  }
}
