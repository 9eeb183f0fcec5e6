/*
 * Provides VerifiedModel instances to Dagger. The constructor takes a repository manager, and then
 * VerifiedModelInjector's static setters fill the Gson and Application fields. None of the
 * providers is read until get(), and each get() constructs a new model.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifiedModelFactory implements Factory<VerifiedModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VerifiedModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VerifiedModel get() {
    // Fields are injected after the constructor returns, so the model's constructor must not use
    // gson or application.
    VerifiedModel instance = newInstance(repositoryManagerProvider.get());
    VerifiedModelInjector.setGson(instance, gsonProvider.get());
    VerifiedModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static VerifiedModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VerifiedModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor. gson and application stay unset until someone assigns them.
   */
  public static VerifiedModel newInstance(IRepositoryManager repositoryManager) {
    return new VerifiedModel(repositoryManager);
  }
}
