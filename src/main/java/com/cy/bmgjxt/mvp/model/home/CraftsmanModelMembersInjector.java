/*
 * Sets the gson and application fields on an existing CraftsmanModel. injectMembers draws a value
 * from each provider and passes it to the static setters. CraftsmanModelFactory calls the same
 * setters with its own providers.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class CraftsmanModelMembersInjector implements MembersInjector<CraftsmanModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CraftsmanModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CraftsmanModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CraftsmanModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CraftsmanModel instance) {
    // Each call queries both providers again, so injecting twice may assign different objects if
    // the providers do not return a shared one.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.home.CraftsmanModel.mGson")
  public static void injectGson(CraftsmanModel instance, Gson mGson) {
    // This is a plain field write with no check. Passing null leaves the field null.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.home.CraftsmanModel.mApplication")
  public static void injectApplication(CraftsmanModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
