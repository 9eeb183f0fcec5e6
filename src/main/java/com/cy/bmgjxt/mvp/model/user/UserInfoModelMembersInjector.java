/*
 * Fills the Gson and Application fields of a UserInfoModel that already exists. injectMembers()
 * takes one value from each provider and passes it to the static setters. UserInfoModelFactory
 * also calls those setters after construction, so both paths write the same two fields.
 */
package com.cy.bmgjxt.mvp.model.user;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoModelMembersInjector implements MembersInjector<UserInfoModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserInfoModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UserInfoModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UserInfoModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(UserInfoModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.user.UserInfoModel.mGson")
  public static void injectGson(UserInfoModel instance, Gson gson) {
    instance.mGson = gson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.user.UserInfoModel.mApplication")
  public static void injectApplication(UserInfoModel instance, Application application) {
    instance.mApplication = application;
  }
}
