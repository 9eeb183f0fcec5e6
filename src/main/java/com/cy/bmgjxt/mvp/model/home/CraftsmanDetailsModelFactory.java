/*
 * Builds CraftsmanDetailsModel objects for Dagger. get() takes a repository manager from its
 * provider and passes it to the constructor. It then sets the model's Gson and Application fields
 * through the static setters of CraftsmanDetailsModelMembersInjector. Each get() call makes a new
 * model and asks all three providers again, so this factory caches nothing.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CraftsmanDetailsModelFactory implements Factory<CraftsmanDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CraftsmanDetailsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CraftsmanDetailsModel get() {
    // The constructor receives only the repository manager. The gson and application fields are
    // still unset while it runs and are assigned on the next two lines.
    CraftsmanDetailsModel instance = newInstance(repositoryManagerProvider.get());
    CraftsmanDetailsModelMembersInjector.injectGson(instance, gsonProvider.get());
    CraftsmanDetailsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CraftsmanDetailsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CraftsmanDetailsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The model returned here has no Gson or Application set. A caller that uses it directly must
   * inject those fields itself.
   */
  public static CraftsmanDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new CraftsmanDetailsModel(repositoryManager);
  }
}
