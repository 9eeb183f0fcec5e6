/*
 * Sets the two field-injected dependencies, Gson and Application, on an AttendanceStatisticsModel
 * that already exists. injectMembers pulls one value from each provider and delegates to the
 * static injectGson and injectApplication setters, which the factory also calls directly. The
 * setters write package-private fields, which is why this class sits in the model's package.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AttendanceStatisticsModelMembersInjector implements dagger.MembersInjector<AttendanceStatisticsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AttendanceStatisticsModelMembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static dagger.MembersInjector<AttendanceStatisticsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AttendanceStatisticsModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AttendanceStatisticsModel instance) {
    injectGson(instance, mGsonProvider.get());
    injectApplication(instance, mApplicationProvider.get());
  }

  /**
   * The annotation names the model field this setter writes, so the string and the field's
   * declared name have to stay in step.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.other.AttendanceStatisticsModel.mGson")
  public static void injectGson(AttendanceStatisticsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.other.AttendanceStatisticsModel.mApplication")
  public static void injectApplication(AttendanceStatisticsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
