/*
 * Fills the Gson and Application fields of an existing RegisterUnitModel. injectMembers() pulls
 * one value per provider and routes it through the static setters below. RegisterUnitModelFactory
 * calls the same setters right after construction, so a new field must be wired into both places.
 */
package com.cy.bmgjxt.mvp.model.user;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterUnitModelMembersInjector implements MembersInjector<RegisterUnitModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RegisterUnitModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RegisterUnitModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RegisterUnitModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RegisterUnitModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.user.RegisterUnitModel.mGson")
  public static void injectGson(RegisterUnitModel instance, Gson gson) {
    instance.mGson = gson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.user.RegisterUnitModel.mApplication")
  public static void injectApplication(RegisterUnitModel instance, Application application) {
    instance.mApplication = application;
  }
}
