/*
 * Produces ExaminationTurnToSheetModel objects: the repository manager from its provider is passed
 * to the constructor, and then Gson and Application are written into the object's fields through
 * ExaminationTurnToSheetModel_MembersInjector. Each get() reads all three providers once and
 * builds a new object, so the factory keeps no state beyond the providers it was given.
 */
package com.cy.bmgjxt.mvp.model.examination.fragment;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExaminationTurnToSheetModel_Factory implements Factory<ExaminationTurnToSheetModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExaminationTurnToSheetModel_Factory(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExaminationTurnToSheetModel get() {
    // The two setter calls below need an existing instance, so the object is built first, and its
    // fields are null until both setters run.
    ExaminationTurnToSheetModel instance = newInstance(repositoryManagerProvider.get());
    ExaminationTurnToSheetModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    ExaminationTurnToSheetModel_MembersInjector.injectMApplication(
        instance, applicationProvider.get());
    return instance;
  }

  public static ExaminationTurnToSheetModel_Factory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExaminationTurnToSheetModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only runs the constructor, so a model made here has no Gson or Application until someone
   * injects them.
   */
  public static ExaminationTurnToSheetModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new ExaminationTurnToSheetModel(repositoryManager);
  }
}
