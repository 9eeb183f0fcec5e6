/*
 * Provides LivesMoreModel instances. get() builds a model from the repository manager provider,
 * then sets its Gson and Application fields via LivesMoreModelMembersInjector's static setters.
 * Every call makes a new model and queries each provider again.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LivesMoreModelFactory implements Factory<LivesMoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LivesMoreModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LivesMoreModel get() {
    // Injecting after construction means the constructor cannot use gson or application, since
    // they are unset at that point.
    LivesMoreModel instance = newInstance(repositoryManagerProvider.get());
    LivesMoreModelMembersInjector.injectGson(instance, gsonProvider.get());
    LivesMoreModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LivesMoreModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LivesMoreModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructs without field injection. The result has no Gson or Application assigned.
   */
  public static LivesMoreModel newInstance(IRepositoryManager repositoryManager) {
    return new LivesMoreModel(repositoryManager);
  }
}
