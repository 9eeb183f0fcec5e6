/*
 * Fills MainModel's injected Gson and Application fields from their providers. injectMembers calls
 * the two static setters, and the factory also calls these setters directly after constructing a
 * model.
 */
package com.cy.bmgjxt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MainModelMembersInjector implements MembersInjector<MainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainModelMembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MainModel instance) {
    // Each call queries both providers, setting Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares
   * MainModel's package; the annotation names the field being filled.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.MainModel.mGson")
  public static void injectMGson(MainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.MainModel.mApplication")
  public static void injectMApplication(MainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
