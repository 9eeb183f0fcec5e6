/*
 * Fills the Gson and Application fields of an already constructed VerifiedModel, using values from
 * two Providers stored at construction. Both providers are read again on every injectMembers call.
 * The static setters are the path VerifiedModelFactory uses after constructing a model.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VerifiedModelInjector implements MembersInjector<VerifiedModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public VerifiedModelInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<VerifiedModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VerifiedModelInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(VerifiedModel instance) {
    // Gson is written before Application. These assignments compile only while the model's fields
    // stay package-accessible.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.other.VerifiedModel.mGson")
  public static void setGson(VerifiedModel instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.other.VerifiedModel.mApplication")
  public static void setApplication(VerifiedModel instance,
      Application application) {
    instance.application = application;
  }
}
