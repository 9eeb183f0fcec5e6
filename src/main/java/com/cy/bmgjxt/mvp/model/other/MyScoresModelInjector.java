/*
 * Fills the Gson and Application fields of a MyScoresModel that has already been constructed,
 * taking each value from a Provider it holds from construction. injectMembers calls get() on both
 * providers on every call, so each injection asks them afresh. The static setters let a caller
 * that already has the values, such as a factory, assign them without building an injector.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MyScoresModelInjector implements MembersInjector<MyScoresModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public MyScoresModelInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MyScoresModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyScoresModelInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MyScoresModel instance) {
    // Gson is assigned before Application. Both model fields must stay non-private within this
    // package, or these direct writes and the setters below will not compile.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.other.MyScoresModel.mGson")
  public static void setGson(MyScoresModel instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.other.MyScoresModel.mApplication")
  public static void setApplication(MyScoresModel instance,
      Application application) {
    instance.application = application;
  }
}
