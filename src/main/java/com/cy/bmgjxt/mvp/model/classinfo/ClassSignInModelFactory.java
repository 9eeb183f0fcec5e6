/*
 * Supplies a new ClassSignInModel on each get call. The constructor takes the repository manager,
 * and the Gson and Application fields are then set through ClassSignInModelMembersInjector's
 * static methods. The factory holds only its three providers and no instances, so it does no
 * caching itself.
 */
package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClassSignInModelFactory implements Factory<ClassSignInModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClassSignInModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClassSignInModel get() {
    // Construction has to come first because the two setters write into fields of the instance
    // returned here.
    ClassSignInModel instance = newInstance(repositoryManagerProvider.get());
    ClassSignInModelMembersInjector.injectMGson(instance, gsonProvider.get());
    ClassSignInModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ClassSignInModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ClassSignInModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ClassSignInModel newInstance(IRepositoryManager repositoryManager) {
    return new ClassSignInModel(repositoryManager);
  }
}
