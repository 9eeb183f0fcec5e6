/*
 * Writes the Gson and Application fields onto a TableOfContentsModel after construction, using
 * values from two Providers kept since this injector was created. Each injectMembers call asks
 * both providers again instead of reusing earlier results. The static setters let
 * TableOfContentsModelFactory assign values it has already obtained.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TableOfContentsModelInjector implements MembersInjector<TableOfContentsModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public TableOfContentsModelInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TableOfContentsModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TableOfContentsModelInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(TableOfContentsModel instance) {
    // Order is gson, then application. Both fields must remain non-private members visible to this
    // package, or these direct assignments will not compile.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.other.TableOfContentsModel.mGson")
  public static void setGson(TableOfContentsModel instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.other.TableOfContentsModel.mApplication")
  public static void setApplication(TableOfContentsModel instance,
      Application application) {
    instance.application = application;
  }
}
