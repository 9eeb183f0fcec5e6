/*
 * Injects Gson and Application into an existing ExaminationTurnToSheetModel from two stored
 * providers. injectMembers takes one value from each provider and hands it to the static setters,
 * and ExaminationTurnToSheetModel_Factory calls those setters itself right after construction.
 */
package com.cy.bmgjxt.mvp.model.examination.fragment;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ExaminationTurnToSheetModel_MembersInjector implements MembersInjector<ExaminationTurnToSheetModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExaminationTurnToSheetModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ExaminationTurnToSheetModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ExaminationTurnToSheetModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ExaminationTurnToSheetModel instance) {
    // Provider values are fetched anew on every call, Gson before Application; repeating the call
    // overwrites both fields.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationTurnToSheetModel.mGson")
  public static void injectMGson(ExaminationTurnToSheetModel instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationTurnToSheetModel.mApplication")
  public static void injectMApplication(
      ExaminationTurnToSheetModel instance, Application application) {
    instance.application = application;
  }
}
