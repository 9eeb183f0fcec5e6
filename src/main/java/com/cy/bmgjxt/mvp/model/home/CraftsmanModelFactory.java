/*
 * Creates CraftsmanModel instances on request. get() constructs the model from the repository
 * manager provider, then fills its gson and application fields using the static setters on
 * CraftsmanModelMembersInjector. No instance is kept between calls: every get() builds a new model
 * from fresh provider lookups.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CraftsmanModelFactory implements Factory<CraftsmanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CraftsmanModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CraftsmanModel get() {
    // Field injection can only happen after construction. The constructor therefore cannot rely on
    // gson or application being set.
    CraftsmanModel instance = newInstance(repositoryManagerProvider.get());
    CraftsmanModelMembersInjector.injectGson(instance, gsonProvider.get());
    CraftsmanModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CraftsmanModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CraftsmanModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection entirely, so gson and application stay at their defaults until someone
   * sets them.
   */
  public static CraftsmanModel newInstance(IRepositoryManager repositoryManager) {
    return new CraftsmanModel(repositoryManager);
  }
}
