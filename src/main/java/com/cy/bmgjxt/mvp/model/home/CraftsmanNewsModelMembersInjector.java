/*
 * Completes a CraftsmanNewsModel by setting its Gson and Application fields. injectMembers takes a
 * value from each stored provider and applies it through the static setters.
 * CraftsmanNewsModelFactory calls those setters directly after building the model.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class CraftsmanNewsModelMembersInjector implements MembersInjector<CraftsmanNewsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CraftsmanNewsModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CraftsmanNewsModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CraftsmanNewsModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CraftsmanNewsModel instance) {
    // The instance must already exist. Both fields are replaced even if they were set before.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.home.CraftsmanNewsModel.mGson")
  public static void injectGson(CraftsmanNewsModel instance, Gson mGson) {
    // This is a direct assignment to a package-visible field. No null or duplicate check is made.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.home.CraftsmanNewsModel.mApplication")
  public static void injectApplication(CraftsmanNewsModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
