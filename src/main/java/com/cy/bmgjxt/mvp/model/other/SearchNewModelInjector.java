/*
 * Assigns Gson and Application into the fields of an existing SearchNewModel, taking each from one
 * of two Providers stored at construction. Every injectMembers call fetches from both providers
 * again. The static setters allow SearchNewModelFactory to write values it already holds straight
 * onto a new model.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SearchNewModelInjector implements MembersInjector<SearchNewModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SearchNewModelInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SearchNewModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchNewModelInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SearchNewModel instance) {
    // Gson goes in before Application. Both fields must be non-private and reachable from this
    // package for these writes to compile.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.other.SearchNewModel.mGson")
  public static void setGson(SearchNewModel instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.other.SearchNewModel.mApplication")
  public static void setApplication(SearchNewModel instance,
      Application application) {
    instance.application = application;
  }
}
