/*
 * Builds ExaminationSubjectivTopicModel objects for the dependency graph. The repository manager
 * goes in through the constructor, while Gson and Application are set afterwards as fields through
 * the static setters of ExaminationSubjectivTopicModel_MembersInjector. The three providers are
 * stored once and read again on every get(), and newInstance always calls the constructor, so each
 * get() returns a new model object.
 */
package com.cy.bmgjxt.mvp.model.examination.fragment;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExaminationSubjectivTopicModel_Factory implements Factory<ExaminationSubjectivTopicModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExaminationSubjectivTopicModel_Factory(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExaminationSubjectivTopicModel get() {
    // The object must exist before its fields can be set, so construction comes first; both fields
    // stay null until the two setter calls below have run.
    ExaminationSubjectivTopicModel instance =
        newInstance(repositoryManagerProvider.get());
    ExaminationSubjectivTopicModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    ExaminationSubjectivTopicModel_MembersInjector.injectMApplication(
        instance, applicationProvider.get());
    return instance;
  }

  public static ExaminationSubjectivTopicModel_Factory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExaminationSubjectivTopicModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ExaminationSubjectivTopicModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new ExaminationSubjectivTopicModel(repositoryManager);
  }
}
