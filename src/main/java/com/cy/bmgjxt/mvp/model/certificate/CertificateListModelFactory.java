/*
 * Supplies CertificateListModel instances to Dagger. get constructs the model from the repository
 * manager, then sets its Gson and Application fields through CertificateListModelMembersInjector.
 * The providers are kept from construction and asked for values on each get.
 */
package com.cy.bmgjxt.mvp.model.certificate;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificateListModelFactory implements Factory<CertificateListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CertificateListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static CertificateListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CertificateListModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static builder that needs only the repository manager; it leaves both injected fields unset.
   */
  public static CertificateListModel newCertificateListModel(IRepositoryManager repositoryManager) {
    return new CertificateListModel(repositoryManager);
  }

  @Override
  public CertificateListModel get() {
    // Construction precedes field injection, so the fields are null during the constructor. No
    // caching happens here, so every get yields a new model.
    CertificateListModel instance = newCertificateListModel(repositoryManagerProvider.get());
    CertificateListModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    CertificateListModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
