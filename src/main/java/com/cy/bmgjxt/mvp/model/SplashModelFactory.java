/*
 * Supplies SplashModel instances to Dagger by constructing one with the repository manager and
 * then setting its Gson and Application fields through SplashModelMembersInjector. The three
 * providers are stored once and queried again on each get call.
 */
package com.cy.bmgjxt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModelFactory implements Factory<SplashModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplashModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static SplashModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SplashModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static, so it builds a model without needing a factory instance or providers; both injected
   * fields stay unset.
   */
  public static SplashModel newSplashModel(IRepositoryManager repositoryManager) {
    return new SplashModel(repositoryManager);
  }

  @Override
  public SplashModel get() {
    // The model is built before its fields are injected, so both fields are null inside the
    // SplashModel constructor; every get returns a new instance.
    SplashModel instance = newSplashModel(repositoryManagerProvider.get());
    SplashModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    SplashModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
