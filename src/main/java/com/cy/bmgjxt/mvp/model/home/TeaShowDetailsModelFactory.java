/*
 * Supplies TeaShowDetailsModel objects. get() constructs the model with a repository manager, then
 * writes gson and application using the static setters of TeaShowDetailsModelMembersInjector. Only
 * providers are stored, so each call gives a fresh model with fresh provider results.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TeaShowDetailsModelFactory implements Factory<TeaShowDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TeaShowDetailsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TeaShowDetailsModel get() {
    // The model exists before its fields are filled, so gson and application are unset for the
    // whole constructor.
    TeaShowDetailsModel instance = newInstance(repositoryManagerProvider.get());
    TeaShowDetailsModelMembersInjector.injectGson(instance, gsonProvider.get());
    TeaShowDetailsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TeaShowDetailsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TeaShowDetailsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The returned model has only its repository manager. The Gson and Application fields are left
   * for the caller.
   */
  public static TeaShowDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new TeaShowDetailsModel(repositoryManager);
  }
}
