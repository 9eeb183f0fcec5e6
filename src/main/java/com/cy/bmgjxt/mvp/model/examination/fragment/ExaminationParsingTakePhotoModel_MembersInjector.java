/*
 * Fills the two injected fields of an already constructed ExaminationParsingTakePhotoModel, its
 * Gson and its Application, from providers stored when the injector is created. injectMembers
 * reads one value from each provider and passes it to the matching static setter. Code that
 * already holds the values can call the static setters directly and skip the providers.
 */
package com.cy.bmgjxt.mvp.model.examination.fragment;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ExaminationParsingTakePhotoModel_MembersInjector implements MembersInjector<ExaminationParsingTakePhotoModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExaminationParsingTakePhotoModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ExaminationParsingTakePhotoModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ExaminationParsingTakePhotoModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ExaminationParsingTakePhotoModel instance) {
    // Gson is set before Application, and each call asks both providers again, so whether repeated
    // calls get the same objects depends on how those providers are bound.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationParsingTakePhotoModel.mGson")
  public static void injectMGson(ExaminationParsingTakePhotoModel instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationParsingTakePhotoModel.mApplication")
  public static void injectMApplication(ExaminationParsingTakePhotoModel instance,
      Application application) {
    instance.application = application;
  }
}
