/*
 * Supplies DoProblemSheetModel instances to Dagger. get() first builds the model through its
 * injecting constructor with the repository manager, then fills the Gson and Application fields
 * through the static methods of DoProblemSheetModelMembersInjector. Field injection has to follow
 * construction because it needs the finished object. Each get() call asks every provider again and
 * returns a new model, so any sharing of values comes from the providers themselves.
 */
package com.cy.bmgjxt.mvp.model.doproblem;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoProblemSheetModelFactory implements Factory<DoProblemSheetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public DoProblemSheetModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
                                      Provider<Gson> gsonProvider,
                                      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DoProblemSheetModel get() {
    // Constructor injection covers only the repository manager; the two fields stay null until the
    // next two lines run.
    DoProblemSheetModel instance = newInstance(repositoryManagerProvider.get());
    DoProblemSheetModelMembersInjector.injectMGson(instance, gsonProvider.get());
    DoProblemSheetModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is requested from them until get() is called.
   */
  public static DoProblemSheetModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DoProblemSheetModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model without field injection, so the result has null mGson and mApplication until
   * they are injected separately.
   */
  public static DoProblemSheetModel newInstance(IRepositoryManager repositoryManager) {
    return new DoProblemSheetModel(repositoryManager);
  }
}
