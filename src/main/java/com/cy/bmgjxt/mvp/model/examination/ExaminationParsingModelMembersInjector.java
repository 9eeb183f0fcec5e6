/*
 * Injects the Gson and Application fields of an existing ExaminationParsingModel. injectMembers
 * takes one value from each provider per call and passes them to the static inject methods, which
 * ExaminationParsingModelFactory also uses after construction. These direct writes compile only
 * while the model's fields keep package access and this class stays in the model's package.
 */
package com.cy.bmgjxt.mvp.model.examination;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ExaminationParsingModelMembersInjector implements MembersInjector<ExaminationParsingModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ExaminationParsingModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ExaminationParsingModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExaminationParsingModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ExaminationParsingModel instance) {
    // Both fields are overwritten on each call; the providers decide whether the same objects come
    // back.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation ties this method to one named field; the string and the assignment below have
   * to change together if the field is renamed.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.examination.ExaminationParsingModel.mGson")
  public static void injectMGson(ExaminationParsingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.examination.ExaminationParsingModel.mApplication")
  public static void injectMApplication(ExaminationParsingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
