/*
 * Sets the Gson and Application fields of an existing HomeCourseModel. injectMembers obtains one
 * value from each provider and passes it to the matching static setter. HomeCourseModelFactory
 * calls the same setters after construction.
 */
package com.cy.bmgjxt.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class HomeCourseModelMembersInjector implements MembersInjector<HomeCourseModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeCourseModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<HomeCourseModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeCourseModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(HomeCourseModel instance) {
    // The providers are asked again on every call. Repeated injection may therefore assign new
    // objects.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.home.HomeCourseModel.mGson")
  public static void injectGson(HomeCourseModel instance, Gson mGson) {
    // A null Gson is stored without complaint, because the setter is a bare assignment.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.home.HomeCourseModel.mApplication")
  public static void injectApplication(HomeCourseModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
