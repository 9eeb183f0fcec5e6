/*
 * Builds a UserInfoModel on demand by combining constructor injection with field injection. get()
 * constructs the model from the repository manager first. It then uses the static setters of
 * UserInfoModelMembersInjector to write the Gson and Application fields. Those fields are
 * therefore still unset while the UserInfoModel constructor runs.
 */
package com.cy.bmgjxt.mvp.model.user;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoModelFactory implements Factory<UserInfoModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserInfoModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserInfoModel get() {
    UserInfoModel instance = newInstance(repositoryManagerProvider.get());
    UserInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
    UserInfoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UserInfoModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static UserInfoModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new UserInfoModel(repositoryManager);
  }
}
