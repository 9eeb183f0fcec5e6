/*
 * Assigns the Gson and Application dependencies to an existing ClassTeaInfoModel. injectMembers
 * takes one value from each provider given at construction and passes it to a static setter.
 * ClassTeaInfoModelFactory calls those same setters directly after constructing the model, so both
 * routes leave the fields in the same state.
 */
package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ClassTeaInfoModelMembersInjector implements MembersInjector<ClassTeaInfoModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClassTeaInfoModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ClassTeaInfoModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClassTeaInfoModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ClassTeaInfoModel instance) {
    // There are no null checks here, so a provider that returns null leaves that field null.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.classinfo.ClassTeaInfoModel.mGson")
  public static void injectMGson(ClassTeaInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.classinfo.ClassTeaInfoModel.mApplication")
  public static void injectMApplication(ClassTeaInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
