/*
 * Supplies SearchModel objects to Dagger. get() constructs the model with a repository manager and
 * then sets its Gson and Application fields through SearchModelInjector's static setters. The
 * providers stay unread until get(), which creates a new model on every call.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModelFactory implements Factory<SearchModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchModel get() {
    // The fields below are filled only after construction, so the model's constructor cannot use
    // gson or application.
    SearchModel instance = newInstance(repositoryManagerProvider.get());
    SearchModelInjector.setGson(instance, gsonProvider.get());
    SearchModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SearchModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SearchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Calls the constructor only. A caller that skips get() must set gson and application itself.
   */
  public static SearchModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchModel(repositoryManager);
  }
}
