/*
 * Builds a RegisterModel on demand by combining constructor injection with field injection. get()
 * first constructs the model from the repository manager. It then passes the new instance to the
 * static setters of RegisterModelMembersInjector for the Gson and Application fields. Those fields
 * are set only after construction, so the RegisterModel constructor cannot see them.
 */
package com.cy.bmgjxt.mvp.model.user;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterModelFactory implements Factory<RegisterModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RegisterModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterModel get() {
    RegisterModel instance = newInstance(repositoryManagerProvider.get());
    RegisterModelMembersInjector.injectGson(instance, gsonProvider.get());
    RegisterModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RegisterModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RegisterModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static RegisterModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new RegisterModel(repositoryManager);
  }
}
