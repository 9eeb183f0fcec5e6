/*
 * Fills the Gson and Application fields of a CraftsmanDetailsModel that has already been
 * constructed. injectMembers pulls one value from each stored provider and hands it to the two
 * static setters. CraftsmanDetailsModelFactory also calls these setters right after construction.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class CraftsmanDetailsModelMembersInjector implements MembersInjector<CraftsmanDetailsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CraftsmanDetailsModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CraftsmanDetailsModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CraftsmanDetailsModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CraftsmanDetailsModel instance) {
    // Gson is set before Application. Neither setter reads the other field, so the order does not
    // change the result.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.home.CraftsmanDetailsModel.mGson")
  public static void injectGson(CraftsmanDetailsModel instance, Gson mGson) {
    // The field is written directly, so it must stay visible to this package. A null argument is
    // stored as is.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.home.CraftsmanDetailsModel.mApplication")
  public static void injectApplication(CraftsmanDetailsModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
