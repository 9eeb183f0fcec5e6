/*
 * Produces a ClassInformModel on each get call by passing the repository manager to its
 * constructor and then setting its Gson and Application fields through
 * ClassInformModelMembersInjector. The static create and newInstance methods build either the
 * factory or a bare model. A bare model from newInstance has neither field set.
 */
package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClassInformModelFactory implements Factory<ClassInformModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClassInformModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClassInformModel get() {
    // Field setting must follow construction, so the repository manager is the only dependency the
    // constructor sees; Gson and Application are assigned afterwards.
    ClassInformModel instance = newInstance(repositoryManagerProvider.get());
    ClassInformModelMembersInjector.injectMGson(instance, gsonProvider.get());
    ClassInformModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ClassInformModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ClassInformModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ClassInformModel newInstance(IRepositoryManager repositoryManager) {
    return new ClassInformModel(repositoryManager);
  }
}
