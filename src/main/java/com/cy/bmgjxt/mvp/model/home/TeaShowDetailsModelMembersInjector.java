/*
 * Sets the Gson and Application fields on an already built TeaShowDetailsModel. injectMembers
 * takes one value from each provider and applies it through the two static setters.
 * TeaShowDetailsModelFactory calls the same setters after the constructor.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class TeaShowDetailsModelMembersInjector implements MembersInjector<TeaShowDetailsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TeaShowDetailsModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TeaShowDetailsModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TeaShowDetailsModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(TeaShowDetailsModel instance) {
    // Calling this twice reassigns both fields from new provider lookups.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.home.TeaShowDetailsModel.mGson")
  public static void injectGson(TeaShowDetailsModel instance, Gson mGson) {
    // This is an unchecked assignment to a field visible to this package. null is stored as given.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.home.TeaShowDetailsModel.mApplication")
  public static void injectApplication(TeaShowDetailsModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
