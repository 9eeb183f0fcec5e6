/*
 * Injects the Gson and Application fields of an existing ExaminationSheetModel. injectMembers
 * takes one value from each provider per call and hands them to the static inject methods, which
 * ExaminationSheetModelFactory also calls after construction. The direct field writes need the
 * model's fields to keep package access and this class to stay in the model's package.
 */
package com.cy.bmgjxt.mvp.model.examination;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ExaminationSheetModelMembersInjector implements MembersInjector<ExaminationSheetModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ExaminationSheetModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ExaminationSheetModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExaminationSheetModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ExaminationSheetModel instance) {
    // Each call overwrites both fields with whatever the providers return at that moment.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation identifies the target field by its full name, which has to match the field
   * written below.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.examination.ExaminationSheetModel.mGson")
  public static void injectMGson(ExaminationSheetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.examination.ExaminationSheetModel.mApplication")
  public static void injectMApplication(ExaminationSheetModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
