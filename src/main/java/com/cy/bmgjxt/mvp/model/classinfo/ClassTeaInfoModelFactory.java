/*
 * Returns a freshly built ClassTeaInfoModel from each get: newInstance constructs it with the
 * repository manager, then ClassTeaInfoModelMembersInjector's static setters fill its Gson and
 * Application fields. create and newInstance expose these steps separately, so a model obtained
 * through newInstance alone carries neither field.
 */
package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClassTeaInfoModelFactory implements Factory<ClassTeaInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClassTeaInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClassTeaInfoModel get() {
    // Providers are read once each per call, in the order repository manager, Gson, Application.
    ClassTeaInfoModel instance = newInstance(repositoryManagerProvider.get());
    ClassTeaInfoModelMembersInjector.injectMGson(instance, gsonProvider.get());
    ClassTeaInfoModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ClassTeaInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ClassTeaInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ClassTeaInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new ClassTeaInfoModel(repositoryManager);
  }
}
