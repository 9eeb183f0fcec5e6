/*
 * Builds SignatureModel objects for Dagger in two stages: constructor injection of the repository
 * manager, then field injection of Gson and Application via SignatureModelInjector's static
 * setters. The three providers are held unread until get(), and each call returns a newly
 * constructed model.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignatureModelFactory implements Factory<SignatureModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SignatureModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SignatureModel get() {
    // gson and application are set only after this constructor call, so the model's constructor
    // cannot rely on them.
    SignatureModel instance = newInstance(repositoryManagerProvider.get());
    SignatureModelInjector.setGson(instance, gsonProvider.get());
    SignatureModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SignatureModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SignatureModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Uses only the constructor. Callers that go around get() must assign gson and application
   * themselves.
   */
  public static SignatureModel newInstance(IRepositoryManager repositoryManager) {
    return new SignatureModel(repositoryManager);
  }
}
