/*
 * Writes Gson and Application into an existing ChoInterestModel from two stored providers.
 * injectMembers fetches one value from each provider and passes it to the static setters, which
 * ChoInterestModel_Factory also calls right after construction.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChoInterestModel_MembersInjector implements MembersInjector<ChoInterestModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChoInterestModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ChoInterestModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChoInterestModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ChoInterestModel instance) {
    // Both providers are asked again on every call, Gson before Application, so a second call
    // replaces the values already set.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.home.ChoInterestModel.mGson")
  public static void injectMGson(ChoInterestModel instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.home.ChoInterestModel.mApplication")
  public static void injectMApplication(
      ChoInterestModel instance, Application application) {
    instance.application = application;
  }
}
