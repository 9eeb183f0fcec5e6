/*
 * Assigns the Gson and Application fields of an existing MyShareRecordModel from two stored
 * Providers. Every injectMembers call reads both providers again instead of caching their values.
 * The static setters let MyShareRecordModelFactory write the fields straight onto a model it has
 * just constructed, with no injector instance involved.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MyShareRecordModelInjector implements MembersInjector<MyShareRecordModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public MyShareRecordModelInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MyShareRecordModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyShareRecordModelInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MyShareRecordModel instance) {
    // Order is gson, then application. The model's fields must remain visible to this package for
    // these plain assignments to compile.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.other.MyShareRecordModel.mGson")
  public static void setGson(MyShareRecordModel instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.other.MyShareRecordModel.mApplication")
  public static void setApplication(MyShareRecordModel instance,
      Application application) {
    instance.application = application;
  }
}
