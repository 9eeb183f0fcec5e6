/*
 * Builds a ClassInformDetailsModel on each get call. The repository manager goes to the
 * constructor, and the Gson and Application fields are then filled through the members injector's
 * static setters. Construction has to come first because the fields can only be set on an existing
 * instance. A model returned from get therefore has both fields populated, while one from
 * newInstance alone has neither set.
 */
package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClassInformDetailsModelFactory implements Factory<ClassInformDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClassInformDetailsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClassInformDetailsModel get() {
    // Each provider is asked once per get call, in the order repository manager, Gson,
    // Application.
    ClassInformDetailsModel instance = newInstance(repositoryManagerProvider.get());
    ClassInformDetailsModelMembersInjector.injectMGson(instance, gsonProvider.get());
    ClassInformDetailsModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ClassInformDetailsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ClassInformDetailsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication are still unset on the returned model.
   */
  public static ClassInformDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new ClassInformDetailsModel(repositoryManager);
  }
}
