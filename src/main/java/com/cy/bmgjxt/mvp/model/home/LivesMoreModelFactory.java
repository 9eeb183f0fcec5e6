package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.e.l;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() returns a new LivesMoreModel and caches nothing, so any sharing must come from how
 * this factory is wrapped.
 */
public final class LivesMoreModelFactory implements Factory<LivesMoreModel> {
  private final Provider<l> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LivesMoreModelFactory(
      Provider<l> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LivesMoreModel get() {
    // Injection happens after construction, so the constructor must not read mGson or
    // mApplication.
    LivesMoreModel instance = newInstance(repositoryManagerProvider.get());
    LivesMoreModelMembersInjector.injectGson(instance, gsonProvider.get());
    LivesMoreModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LivesMoreModelFactory create(
      Provider<l> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LivesMoreModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset.
   */
  public static LivesMoreModel newInstance(l repositoryManager) {
    return new LivesMoreModel(repositoryManager);
  }
}
