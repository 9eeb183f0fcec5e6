/*
 * Creates a ClassMemberModel on every get: newInstance runs the constructor with the repository
 * manager, then ClassMemberModelMembersInjector's static setters place Gson and Application into
 * the instance's fields. No instance is cached here, so two get calls give two separate models,
 * and each call asks the three providers again.
 */
package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClassMemberModelFactory implements Factory<ClassMemberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClassMemberModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClassMemberModel get() {
    ClassMemberModel instance = newInstance(repositoryManagerProvider.get());
    ClassMemberModelMembersInjector.injectMGson(instance, gsonProvider.get());
    ClassMemberModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ClassMemberModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ClassMemberModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model whose Gson and Application fields are still unset; get fills them right after
   * calling this.
   */
  public static ClassMemberModel newInstance(IRepositoryManager repositoryManager) {
    return new ClassMemberModel(repositoryManager);
  }
}
