/*
 * Produces CraftsmanNewsModel objects. get() constructs the model with a repository manager, then
 * writes its gson and application fields via the static setters of
 * CraftsmanNewsModelMembersInjector. Nothing is cached, so each call returns a distinct model
 * built from fresh provider results.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CraftsmanNewsModelFactory implements Factory<CraftsmanNewsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CraftsmanNewsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CraftsmanNewsModel get() {
    // The repository manager is the only constructor argument. gson and application are filled in
    // afterwards, so the constructor body sees them unset.
    CraftsmanNewsModel instance = newInstance(repositoryManagerProvider.get());
    CraftsmanNewsModelMembersInjector.injectGson(instance, gsonProvider.get());
    CraftsmanNewsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CraftsmanNewsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CraftsmanNewsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Useful when only construction is wanted. The caller is left responsible for the Gson and
   * Application fields.
   */
  public static CraftsmanNewsModel newInstance(IRepositoryManager repositoryManager) {
    return new CraftsmanNewsModel(repositoryManager);
  }
}
