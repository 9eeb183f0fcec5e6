/*
 * Produces ScanCodeModel instances for Dagger. A repository manager goes to the constructor, and
 * then Gson and Application are placed into fields by ScanCodeModelInjector's static setters. The
 * stored providers are read only inside get(), and every call constructs a fresh model.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanCodeModelFactory implements Factory<ScanCodeModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ScanCodeModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScanCodeModel get() {
    // Because gson and application are assigned after this line, the model's constructor must not
    // depend on either of them.
    ScanCodeModel instance = newInstance(repositoryManagerProvider.get());
    ScanCodeModelInjector.setGson(instance, gsonProvider.get());
    ScanCodeModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ScanCodeModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ScanCodeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor. Both fields remain unset unless the caller assigns them.
   */
  public static ScanCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new ScanCodeModel(repositoryManager);
  }
}
