/*
 * Sets the Gson and Application fields of a SignatureModel that already exists, from two Providers
 * captured when this injector is built. injectMembers calls get() on both every time, so nothing
 * is cached between injections. The static setters give SignatureModelFactory a way to assign
 * these fields without an injector.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SignatureModelInjector implements MembersInjector<SignatureModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SignatureModelInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SignatureModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SignatureModelInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SignatureModel instance) {
    // Gson is assigned first, then Application. The model's fields must stay visible within this
    // package for these assignments.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.other.SignatureModel.mGson")
  public static void setGson(SignatureModel instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.other.SignatureModel.mApplication")
  public static void setApplication(SignatureModel instance,
      Application application) {
    instance.application = application;
  }
}
