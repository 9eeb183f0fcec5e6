/*
 * Sets the Gson and Application fields of an ExaminationSubjectivTopicModel that already exists,
 * taking the values from two stored providers. injectMembers fetches both values and delegates to
 * the static setters, which ExaminationSubjectivTopicModel_Factory also calls directly after it
 * constructs a model.
 */
package com.cy.bmgjxt.mvp.model.examination.fragment;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ExaminationSubjectivTopicModel_MembersInjector implements MembersInjector<ExaminationSubjectivTopicModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExaminationSubjectivTopicModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ExaminationSubjectivTopicModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ExaminationSubjectivTopicModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ExaminationSubjectivTopicModel instance) {
    // Each call fetches fresh values from both providers, Gson first and then Application; calling
    // it twice on one instance replaces both fields.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationSubjectivTopicModel.mGson")
  public static void injectMGson(
      ExaminationSubjectivTopicModel instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationSubjectivTopicModel.mApplication")
  public static void injectMApplication(
      ExaminationSubjectivTopicModel instance, Application application) {
    instance.application = application;
  }
}
