/*
 * Supplies ExaminationParsingModel instances to Dagger. get() builds the model with the repository
 * manager through the constructor, then writes the Gson and Application fields through
 * ExaminationParsingModelMembersInjector's static methods. That order is required because field
 * injection works on the finished instance. Every get() returns a new model and asks each provider
 * again, so sharing depends on the providers.
 */
package com.cy.bmgjxt.mvp.model.examination;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExaminationParsingModelFactory implements Factory<ExaminationParsingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ExaminationParsingModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExaminationParsingModel get() {
    // The constructor receives only the repository manager; the fields are null until the next two
    // lines.
    ExaminationParsingModel instance = newInstance(repositoryManagerProvider.get());
    ExaminationParsingModelMembersInjector.injectMGson(instance, gsonProvider.get());
    ExaminationParsingModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Keeps the three providers without calling any of them.
   */
  public static ExaminationParsingModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExaminationParsingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model with no field injection done, so mGson and mApplication stay null.
   */
  public static ExaminationParsingModel newInstance(IRepositoryManager repositoryManager) {
    return new ExaminationParsingModel(repositoryManager);
  }
}
