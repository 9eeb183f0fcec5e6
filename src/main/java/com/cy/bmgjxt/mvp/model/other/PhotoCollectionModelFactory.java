/*
 * Creates PhotoCollectionModel objects for Dagger. get() first calls the constructor with the
 * repository manager, then hands the new object to PhotoCollectionModelInjector's setters for its
 * Gson and Application fields. The providers are only stored at construction, so nothing is
 * resolved until get() runs, and each call yields a separate model.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoCollectionModelFactory implements Factory<PhotoCollectionModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhotoCollectionModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhotoCollectionModel get() {
    // Constructor injection comes first and field injection second, so code in the model's
    // constructor sees gson and application still unset.
    PhotoCollectionModel instance = newInstance(repositoryManagerProvider.get());
    PhotoCollectionModelInjector.setGson(instance, gsonProvider.get());
    PhotoCollectionModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PhotoCollectionModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PhotoCollectionModelFactory(repositoryManagerProvider, gsonProvider,
        applicationProvider);
  }

  /**
   * Constructs the model without touching gson or application. Callers that bypass get() are left
   * to fill those fields.
   */
  public static PhotoCollectionModel newInstance(IRepositoryManager repositoryManager) {
    return new PhotoCollectionModel(repositoryManager);
  }
}
