/*
 * Injects the Gson and Application fields of an existing ExaminationReportModel. injectMembers
 * takes one value from each provider and delegates to the static inject methods, which
 * ExaminationReportModelFactory also calls after construction. The direct assignments rely on the
 * model's fields having package access and on this class being in the same package.
 */
package com.cy.bmgjxt.mvp.model.examination;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ExaminationReportModelMembersInjector implements MembersInjector<ExaminationReportModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ExaminationReportModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ExaminationReportModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExaminationReportModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ExaminationReportModel instance) {
    // Values are fetched from the providers on each call, so repeated injection overwrites the
    // previous references.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation names the field that the assignment below writes; both must change together if
   * the field is renamed.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.examination.ExaminationReportModel.mGson")
  public static void injectMGson(ExaminationReportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.examination.ExaminationReportModel.mApplication")
  public static void injectMApplication(ExaminationReportModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
