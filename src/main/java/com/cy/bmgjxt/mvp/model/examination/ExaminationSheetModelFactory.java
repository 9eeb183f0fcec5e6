/*
 * Supplies ExaminationSheetModel instances to Dagger. get() builds the model with the repository
 * manager through its constructor, then writes the Gson and Application fields through
 * ExaminationSheetModelMembersInjector's static methods. That order is required because field
 * injection needs a constructed instance. Each get() returns a new model and asks every provider
 * again, so sharing depends on the providers.
 */
package com.cy.bmgjxt.mvp.model.examination;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExaminationSheetModelFactory implements Factory<ExaminationSheetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ExaminationSheetModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExaminationSheetModel get() {
    // The constructor receives only the repository manager; both fields stay null until the next
    // two lines.
    ExaminationSheetModel instance = newInstance(repositoryManagerProvider.get());
    ExaminationSheetModelMembersInjector.injectMGson(instance, gsonProvider.get());
    ExaminationSheetModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without requesting any value from them.
   */
  public static ExaminationSheetModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExaminationSheetModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Bypasses field injection, so the returned model has null mGson and mApplication.
   */
  public static ExaminationSheetModel newInstance(IRepositoryManager repositoryManager) {
    return new ExaminationSheetModel(repositoryManager);
  }
}
