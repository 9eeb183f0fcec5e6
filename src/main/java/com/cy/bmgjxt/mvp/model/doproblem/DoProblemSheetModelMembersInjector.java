/*
 * Fills the two @Inject fields of an already constructed DoProblemSheetModel. injectMembers asks
 * each provider once per call and assigns the results through the static inject methods, which
 * DoProblemSheetModelFactory also calls directly after construction. The assignments compile only
 * because the model's fields have package access and this class sits in the same package.
 */
package com.cy.bmgjxt.mvp.model.doproblem;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DoProblemSheetModelMembersInjector implements MembersInjector<DoProblemSheetModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public DoProblemSheetModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DoProblemSheetModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DoProblemSheetModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(DoProblemSheetModel instance) {
    // Gson is assigned before Application; neither assignment reads the other, so the order has no
    // effect on the result.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation names the exact field this method writes; renaming or moving the field requires
   * this string and the assignment below to change with it.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.doproblem.DoProblemSheetModel.mGson")
  public static void injectMGson(DoProblemSheetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.doproblem.DoProblemSheetModel.mApplication")
  public static void injectMApplication(DoProblemSheetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
