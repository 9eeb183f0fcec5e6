/*
 * Injects the Gson and Application fields of an existing ExaminationDoModel. injectMembers takes
 * one value from each provider and delegates to the static inject methods, which
 * ExaminationDoModelFactory also calls right after construction. The direct field writes depend on
 * the model's fields having package access and on this class sharing the model's package.
 */
package com.cy.bmgjxt.mvp.model.examination;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ExaminationDoModelMembersInjector implements MembersInjector<ExaminationDoModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ExaminationDoModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ExaminationDoModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExaminationDoModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ExaminationDoModel instance) {
    // Each call gets fresh values from both providers; calling it twice on one instance simply
    // overwrites the fields.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation records the target field by its full name; it must match the field that the
   * assignment below writes.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.examination.ExaminationDoModel.mGson")
  public static void injectMGson(ExaminationDoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.examination.ExaminationDoModel.mApplication")
  public static void injectMApplication(ExaminationDoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
