/*
 * Places a Gson and an Application into a ClassSignInModel's fields after the model exists. The
 * instance route, injectMembers, pulls both values from the stored providers. The static route,
 * used by ClassSignInModelFactory, takes the values directly, and both routes perform the same
 * field writes.
 */
package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ClassSignInModelMembersInjector implements MembersInjector<ClassSignInModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClassSignInModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ClassSignInModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClassSignInModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ClassSignInModel instance) {
    // Each injectMembers call gets new values from both providers; nothing is remembered between
    // calls.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.classinfo.ClassSignInModel.mGson")
  public static void injectMGson(ClassSignInModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.classinfo.ClassSignInModel.mApplication")
  public static void injectMApplication(ClassSignInModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
