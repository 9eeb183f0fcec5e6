/*
 * Supplies ExaminationDoModel instances to Dagger. get() constructs the model with the repository
 * manager and then writes the Gson and Application fields through
 * ExaminationDoModelMembersInjector's static methods. Construction has to come first because field
 * injection needs the instance. A new model is returned on every get(), and each provider is asked
 * again each time.
 */
package com.cy.bmgjxt.mvp.model.examination;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExaminationDoModelFactory implements Factory<ExaminationDoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ExaminationDoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExaminationDoModel get() {
    // Only the repository manager arrives through the constructor; the fields remain null until
    // the following two lines.
    ExaminationDoModel instance = newInstance(repositoryManagerProvider.get());
    ExaminationDoModelMembersInjector.injectMGson(instance, gsonProvider.get());
    ExaminationDoModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; values are first requested in get().
   */
  public static ExaminationDoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExaminationDoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection, so a model made here has null mGson and mApplication.
   */
  public static ExaminationDoModel newInstance(IRepositoryManager repositoryManager) {
    return new ExaminationDoModel(repositoryManager);
  }
}
