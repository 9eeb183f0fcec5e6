/*
 * Injects Gson and Application into the fields of an existing ClassMemberModel, using providers
 * passed to the constructor or to create. injectMembers reads each provider once and delegates to
 * the static setters. Because those setters are plain field assignments, they work without an
 * injector instance, which is how ClassMemberModelFactory uses them after building the model.
 */
package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ClassMemberModelMembersInjector implements MembersInjector<ClassMemberModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClassMemberModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ClassMemberModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClassMemberModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ClassMemberModel instance) {
    // Calling this again on the same model overwrites both fields with whatever the providers
    // return at that moment.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.classinfo.ClassMemberModel.mGson")
  public static void injectMGson(ClassMemberModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.classinfo.ClassMemberModel.mApplication")
  public static void injectMApplication(ClassMemberModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
