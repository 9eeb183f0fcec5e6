/*
 * Writes the Gson and Application fields of an already built ScanCodeModel, using values from two
 * Providers stored at construction. injectMembers queries both providers on each call rather than
 * keeping their results. The static setters are what ScanCodeModelFactory calls after constructing
 * a model.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ScanCodeModelInjector implements MembersInjector<ScanCodeModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ScanCodeModelInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ScanCodeModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ScanCodeModelInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ScanCodeModel instance) {
    // Gson is set first, then Application. The model's fields must stay package-accessible for
    // these direct writes.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.other.ScanCodeModel.mGson")
  public static void setGson(ScanCodeModel instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.other.ScanCodeModel.mApplication")
  public static void setApplication(ScanCodeModel instance,
      Application application) {
    instance.application = application;
  }
}
