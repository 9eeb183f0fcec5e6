/*
 * Builds ChoInterestModel objects: the repository manager from its provider goes to the
 * constructor, then Gson and Application are written into the new object through the static
 * setters of ChoInterestModel_MembersInjector. The three providers are kept for the factory's
 * lifetime and read again on every get().
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoInterestModel_Factory implements Factory<ChoInterestModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChoInterestModel_Factory(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChoInterestModel get() {
    // Construction must come before the field setters, and a model returned by get() has both
    // fields set, Gson first and then Application.
    ChoInterestModel instance = newInstance(repositoryManagerProvider.get());
    ChoInterestModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    ChoInterestModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ChoInterestModel_Factory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChoInterestModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only calls the constructor; a model made this way has no Gson or Application until they are
   * injected.
   */
  public static ChoInterestModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new ChoInterestModel(repositoryManager);
  }
}
