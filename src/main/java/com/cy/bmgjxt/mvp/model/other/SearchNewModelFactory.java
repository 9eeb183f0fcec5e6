/*
 * Yields SearchNewModel instances for Dagger by first constructing one with a repository manager
 * and then assigning its Gson and Application fields through SearchNewModelInjector's static
 * setters. No provider is read until get(), and each get() call builds a distinct model.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchNewModelFactory implements Factory<SearchNewModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchNewModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchNewModel get() {
    // Field injection follows construction, so gson and application are still unset while the
    // model's constructor runs.
    SearchNewModel instance = newInstance(repositoryManagerProvider.get());
    SearchNewModelInjector.setGson(instance, gsonProvider.get());
    SearchNewModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SearchNewModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SearchNewModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs the constructor only. Callers using this directly must set gson and application
   * afterward.
   */
  public static SearchNewModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchNewModel(repositoryManager);
  }
}
