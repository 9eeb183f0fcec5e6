/*
 * Sets the Gson and Application fields on a ClassInformModel that has already been constructed.
 * injectMembers draws the values from the two providers captured at construction, with one get per
 * field per call. The static setters take the values directly, and ClassInformModelFactory uses
 * them after building the model.
 */
package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ClassInformModelMembersInjector implements MembersInjector<ClassInformModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClassInformModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ClassInformModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClassInformModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ClassInformModel instance) {
    // Gson is fetched and assigned before Application is fetched, which matters only if a provider
    // has side effects.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.classinfo.ClassInformModel.mGson")
  public static void injectMGson(ClassInformModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.classinfo.ClassInformModel.mApplication")
  public static void injectMApplication(ClassInformModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
