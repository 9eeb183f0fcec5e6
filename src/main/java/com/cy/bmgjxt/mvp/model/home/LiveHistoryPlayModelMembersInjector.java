/*
 * Fills gson and application on a LiveHistoryPlayModel that is already constructed. injectMembers
 * pulls a value from each stored provider and hands it to the static setters.
 * LiveHistoryPlayModelFactory also calls those setters after building the model.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class LiveHistoryPlayModelMembersInjector implements MembersInjector<LiveHistoryPlayModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LiveHistoryPlayModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LiveHistoryPlayModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LiveHistoryPlayModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LiveHistoryPlayModel instance) {
    // Existing values in both fields are overwritten. The setters are independent, so their order
    // does not matter.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.home.LiveHistoryPlayModel.mGson")
  public static void injectGson(LiveHistoryPlayModel instance, Gson mGson) {
    // This is a plain assignment, so the field must be accessible within this package. null is
    // kept as given.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.home.LiveHistoryPlayModel.mApplication")
  public static void injectApplication(LiveHistoryPlayModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
