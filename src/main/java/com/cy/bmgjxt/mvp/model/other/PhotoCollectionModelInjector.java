/*
 * Sets the Gson and Application fields on a PhotoCollectionModel that already exists, using two
 * Providers captured in the constructor. injectMembers calls each provider's get() every time it
 * runs, so repeated injections fetch values again. The static setters serve
 * PhotoCollectionModelFactory, which has the values in hand and assigns them without an injector.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PhotoCollectionModelInjector implements MembersInjector<PhotoCollectionModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PhotoCollectionModelInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PhotoCollectionModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhotoCollectionModelInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PhotoCollectionModel instance) {
    // Gson is written before Application. Both target fields must be non-private members reachable
    // from this package, or these assignments fail to compile.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.other.PhotoCollectionModel.mGson")
  public static void setGson(PhotoCollectionModel instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.other.PhotoCollectionModel.mApplication")
  public static void setApplication(PhotoCollectionModel instance,
      Application application) {
    instance.application = application;
  }
}
