/*
 * Builds LiveHistoryPlayModel objects. get() constructs the model from a repository manager, then
 * fills its gson and application fields through the static setters of
 * LiveHistoryPlayModelMembersInjector. The factory holds only providers, so each call returns a
 * new model rather than a shared one.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LiveHistoryPlayModelFactory implements Factory<LiveHistoryPlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LiveHistoryPlayModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveHistoryPlayModel get() {
    // The constructor is called first because field injection needs an instance. gson and
    // application are unset until the following two lines.
    LiveHistoryPlayModel instance = newInstance(repositoryManagerProvider.get());
    LiveHistoryPlayModelMembersInjector.injectGson(instance, gsonProvider.get());
    LiveHistoryPlayModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LiveHistoryPlayModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LiveHistoryPlayModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * This path gives a model without Gson or Application. Those fields keep their defaults until
   * set elsewhere.
   */
  public static LiveHistoryPlayModel newInstance(IRepositoryManager repositoryManager) {
    return new LiveHistoryPlayModel(repositoryManager);
  }
}
