/*
 * Creates TableOfContentsModel objects for Dagger. get() runs the constructor with a repository
 * manager, then passes the new object to TableOfContentsModelInjector's static setters to fill its
 * Gson and Application fields. The providers are stored at construction but read only in get(),
 * which makes a separate model on every call.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TableOfContentsModelFactory implements Factory<TableOfContentsModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TableOfContentsModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TableOfContentsModel get() {
    // The two field writes that follow happen after construction, so the model's constructor sees
    // neither gson nor application set.
    TableOfContentsModel instance = newInstance(repositoryManagerProvider.get());
    TableOfContentsModelInjector.setGson(instance, gsonProvider.get());
    TableOfContentsModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TableOfContentsModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TableOfContentsModelFactory(repositoryManagerProvider, gsonProvider,
        applicationProvider);
  }

  /**
   * Constructs the model without its fields. Anyone calling this instead of get() must set gson
   * and application.
   */
  public static TableOfContentsModel newInstance(IRepositoryManager repositoryManager) {
    return new TableOfContentsModel(repositoryManager);
  }
}
