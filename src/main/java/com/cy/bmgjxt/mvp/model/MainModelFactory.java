/*
 * Supplies MainModel instances to Dagger. get constructs the model with the repository manager,
 * then fills its Gson and Application fields through MainModelMembersInjector. get does no
 * caching, so each call yields a new model.
 */
package com.cy.bmgjxt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModelFactory implements Factory<MainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it keeps the three providers for later get
   * calls.
   */
  public static MainModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MainModel newMainModel(IRepositoryManager repositoryManager) {
    return new MainModel(repositoryManager);
  }

  @Override
  public MainModel get() {
    // Constructor injection happens first and the fields are set afterwards, so they are still
    // null while the MainModel constructor runs.
    MainModel instance = newMainModel(repositoryManagerProvider.get());
    MainModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    MainModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
