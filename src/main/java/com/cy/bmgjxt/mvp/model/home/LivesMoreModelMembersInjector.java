/*
 * Assigns Gson and Application to a LivesMoreModel after construction. injectMembers fetches one
 * value per provider and passes each to its static setter. LivesMoreModelFactory uses the same
 * setters directly after construction.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class LivesMoreModelMembersInjector implements MembersInjector<LivesMoreModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LivesMoreModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LivesMoreModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LivesMoreModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LivesMoreModel instance) {
    // Each call reads both providers again and overwrites any values the fields already held.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.home.LivesMoreModel.mGson")
  public static void injectGson(LivesMoreModel instance, Gson mGson) {
    // This is a direct field write with no validation. A null argument leaves the field null.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.home.LivesMoreModel.mApplication")
  public static void injectApplication(LivesMoreModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
