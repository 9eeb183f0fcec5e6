/*
 * Supplies CraftsmanNewsDetailsModel objects. get() first builds the model from the repository
 * manager provider, then assigns Gson and Application through
 * CraftsmanNewsDetailsModelMembersInjector's static setters. The factory keeps only the three
 * providers, so every call yields a separate model built from new provider lookups.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CraftsmanNewsDetailsModelFactory implements Factory<CraftsmanNewsDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CraftsmanNewsDetailsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CraftsmanNewsDetailsModel get() {
    // Construction must come first because the setters need an instance to write into. Until the
    // next two lines run, gson and application hold their default values.
    CraftsmanNewsDetailsModel instance = newInstance(repositoryManagerProvider.get());
    CraftsmanNewsDetailsModelMembersInjector.injectGson(instance, gsonProvider.get());
    CraftsmanNewsDetailsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CraftsmanNewsDetailsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CraftsmanNewsDetailsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model with only the repository manager applied. Its gson and application fields are
   * not yet set.
   */
  public static CraftsmanNewsDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new CraftsmanNewsDetailsModel(repositoryManager);
  }
}
