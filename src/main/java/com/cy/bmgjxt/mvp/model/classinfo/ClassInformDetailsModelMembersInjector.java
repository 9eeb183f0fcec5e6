/*
 * Writes a Gson and an Application into the matching fields of a ClassInformDetailsModel that
 * already exists. ClassInformDetailsModelFactory calls the two static setters directly after
 * construction. injectMembers covers callers that hold an injector instance and takes one value
 * from each stored provider per call.
 */
package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ClassInformDetailsModelMembersInjector implements MembersInjector<ClassInformDetailsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClassInformDetailsModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ClassInformDetailsModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClassInformDetailsModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ClassInformDetailsModel instance) {
    // Gson is set first, then Application. A null from either provider is written into the field
    // as is, because no check is made.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.classinfo.ClassInformDetailsModel.mGson")
  public static void injectMGson(ClassInformDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.classinfo.ClassInformDetailsModel.mApplication")
  public static void injectMApplication(ClassInformDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
