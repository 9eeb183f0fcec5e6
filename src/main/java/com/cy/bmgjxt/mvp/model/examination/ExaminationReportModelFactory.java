/*
 * Supplies ExaminationReportModel instances to Dagger. get() constructs the model with the
 * repository manager and then writes the Gson and Application fields through
 * ExaminationReportModelMembersInjector's static methods. Construction must come first because
 * field injection writes into the finished object. Each get() returns a new model and asks every
 * provider again.
 */
package com.cy.bmgjxt.mvp.model.examination;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExaminationReportModelFactory implements Factory<ExaminationReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ExaminationReportModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExaminationReportModel get() {
    // Only the repository manager comes through the constructor; both fields stay null until the
    // two lines below run.
    ExaminationReportModel instance = newInstance(repositoryManagerProvider.get());
    ExaminationReportModelMembersInjector.injectMGson(instance, gsonProvider.get());
    ExaminationReportModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is called before get().
   */
  public static ExaminationReportModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExaminationReportModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Creates the model without field injection, leaving mGson and mApplication null.
   */
  public static ExaminationReportModel newInstance(IRepositoryManager repositoryManager) {
    return new ExaminationReportModel(repositoryManager);
  }
}
