/*
 * Completes a TrainingBaseDetailsModel by assigning its Gson and Application fields. injectMembers
 * reads each stored provider once and passes the values to the static setters.
 * TrainingBaseDetailsModelFactory also calls these setters right after construction.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class TrainingBaseDetailsModelMembersInjector implements MembersInjector<TrainingBaseDetailsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TrainingBaseDetailsModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TrainingBaseDetailsModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TrainingBaseDetailsModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(TrainingBaseDetailsModel instance) {
    // Both fields are replaced on every call. Since neither setter reads the other field, their
    // order does not affect the result.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.home.TrainingBaseDetailsModel.mGson")
  public static void injectGson(TrainingBaseDetailsModel instance, Gson mGson) {
    // The setter writes the field directly, so the field must remain package-visible. A null value
    // is accepted unchanged.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.home.TrainingBaseDetailsModel.mApplication")
  public static void injectApplication(TrainingBaseDetailsModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
