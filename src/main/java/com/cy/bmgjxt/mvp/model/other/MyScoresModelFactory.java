/*
 * Creates MyScoresModel objects for Dagger. get() builds a model with the repository manager and
 * then assigns its gson and application fields through MyScoresModelInjector's setGson and
 * setApplication, returning a new instance each time. create packages the three providers into a
 * factory, and newInstance performs only constructor injection, so both fields stay null until
 * they are set.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyScoresModelFactory implements Factory<MyScoresModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyScoresModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyScoresModel get() {
    // The instance must exist before its fields can be set, so construction comes before the two
    // setter calls.
    MyScoresModel instance = newInstance(repositoryManagerProvider.get());
    MyScoresModelInjector.setGson(instance, gsonProvider.get());
    MyScoresModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MyScoresModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyScoresModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MyScoresModel newInstance(IRepositoryManager repositoryManager) {
    return new MyScoresModel(repositoryManager);
  }
}
