/*
 * Writes the injected Gson and Application fields of a DevelopingModel that already exists.
 * injectMembers takes one value from each stored provider and passes it to the static setters,
 * which DevelopingModelFactory also calls directly after construction. Living in the model's
 * package is what lets them assign its package-private fields.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DevelopingModelMembersInjector implements dagger.MembersInjector<DevelopingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DevelopingModelMembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static dagger.MembersInjector<DevelopingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DevelopingModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DevelopingModel instance) {
    injectGson(instance, mGsonProvider.get());
    injectApplication(instance, mApplicationProvider.get());
  }

  /**
   * The annotation names the exact model field this setter assigns, so it has to match that
   * field's declared name.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.other.DevelopingModel.mGson")
  public static void injectGson(DevelopingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.other.DevelopingModel.mApplication")
  public static void injectApplication(DevelopingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
