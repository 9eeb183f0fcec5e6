/*
 * Fills the Gson and Application fields of a RegisterModel that already exists. injectMembers()
 * takes one value from each provider and passes it to the static setters. RegisterModelFactory
 * also calls those setters directly after construction, so both paths write the same two fields.
 */
package com.cy.bmgjxt.mvp.model.user;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterModelMembersInjector implements MembersInjector<RegisterModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RegisterModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RegisterModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RegisterModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RegisterModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.user.RegisterModel.mGson")
  public static void injectGson(RegisterModel instance, Gson gson) {
    instance.mGson = gson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.user.RegisterModel.mApplication")
  public static void injectApplication(RegisterModel instance, Application application) {
    instance.mApplication = application;
  }
}
