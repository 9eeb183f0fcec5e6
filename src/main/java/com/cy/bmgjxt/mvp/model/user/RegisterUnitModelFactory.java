/*
 * Builds a RegisterUnitModel on demand by combining constructor injection with field injection.
 * get() constructs the model from the repository manager first. It then passes the instance to the
 * static setters of RegisterUnitModelMembersInjector, which write the Gson and Application fields.
 * Those two fields are therefore unset while the RegisterUnitModel constructor runs.
 */
package com.cy.bmgjxt.mvp.model.user;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUnitModelFactory implements Factory<RegisterUnitModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RegisterUnitModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterUnitModel get() {
    RegisterUnitModel instance = newInstance(repositoryManagerProvider.get());
    RegisterUnitModelMembersInjector.injectGson(instance, gsonProvider.get());
    RegisterUnitModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RegisterUnitModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RegisterUnitModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static RegisterUnitModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new RegisterUnitModel(repositoryManager);
  }
}
