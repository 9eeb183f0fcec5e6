/*
 * Sets CertificateListModel's injected Gson and Application fields from providers. injectMembers
 * applies both static setters, and the factory calls the same setters directly after construction,
 * so both paths fill the fields the same way.
 */
package com.cy.bmgjxt.mvp.model.certificate;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CertificateListModelMembersInjector implements MembersInjector<CertificateListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CertificateListModelMembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CertificateListModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CertificateListModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CertificateListModel instance) {
    // Each call queries both providers, Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which is possible only because this class sits in
   * CertificateListModel's package; the annotation names the target field.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.certificate.CertificateListModel.mGson")
  public static void injectMGson(CertificateListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.certificate.CertificateListModel.mApplication")
  public static void injectMApplication(CertificateListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
