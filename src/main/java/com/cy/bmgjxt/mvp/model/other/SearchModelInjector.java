/*
 * Fills the Gson and Application fields of a SearchModel after it has been constructed, drawing
 * each value from a Provider kept since this injector was built. Both providers are asked again on
 * each injectMembers call. The static setters let SearchModelFactory assign values it has already
 * fetched.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SearchModelInjector implements MembersInjector<SearchModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SearchModelInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SearchModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchModelInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SearchModel instance) {
    // Order is gson, then application. These writes compile only while both fields stay visible to
    // this package.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.other.SearchModel.mGson")
  public static void setGson(SearchModel instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.other.SearchModel.mApplication")
  public static void setApplication(SearchModel instance,
      Application application) {
    instance.application = application;
  }
}
