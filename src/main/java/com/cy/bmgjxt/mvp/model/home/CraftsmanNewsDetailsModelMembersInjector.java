/*
 * Injects Gson and Application into a CraftsmanNewsDetailsModel after it has been constructed.
 * injectMembers reads each provider once per call and forwards the values to the two static
 * setters. CraftsmanNewsDetailsModelFactory reuses the same setters after calling the constructor.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class CraftsmanNewsDetailsModelMembersInjector implements MembersInjector<CraftsmanNewsDetailsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CraftsmanNewsDetailsModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CraftsmanNewsDetailsModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CraftsmanNewsDetailsModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CraftsmanNewsDetailsModel instance) {
    // Both fields are overwritten on every call, replacing whatever values the instance already
    // held.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.home.CraftsmanNewsDetailsModel.mGson")
  public static void injectGson(CraftsmanNewsDetailsModel instance, Gson mGson) {
    // Assigns the field directly, so the field must be reachable from this package. A null value
    // is stored unchanged.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.home.CraftsmanNewsDetailsModel.mApplication")
  public static void injectApplication(CraftsmanNewsDetailsModel instance,
      Application mApplication) {
    instance.application = mApplication;
  }
}
