/*
 * Fills the two injectable fields of an already-built ClassFileModel, its Gson and its
 * Application, from providers kept since construction. injectMembers takes one value from each
 * provider per call and passes it to the static setters, which write straight into the fields. The
 * static setters can also be called on their own, with values supplied directly.
 */
package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ClassFileModelMembersInjector implements MembersInjector<ClassFileModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClassFileModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ClassFileModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ClassFileModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ClassFileModel instance) {
    // Gson is assigned before Application. Each call fetches fresh values from the providers, so
    // what the model receives depends on how those providers are scoped.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.classinfo.ClassFileModel.mGson")
  public static void injectMGson(ClassFileModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.classinfo.ClassFileModel.mApplication")
  public static void injectMApplication(ClassFileModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
