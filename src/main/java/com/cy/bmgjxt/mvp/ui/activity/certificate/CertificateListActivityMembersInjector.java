/*
 * Dagger members injector for CertificateListActivity. injectMembers takes a presenter and an
 * adapter from its two providers and writes them into the activity: the presenter through
 * BaseActivity's injector, and the adapter directly into mAdapter. Each injectMembers call asks
 * the providers again, so whether instances are shared depends on how those providers are scoped.
 */
package com.cy.bmgjxt.mvp.ui.activity.certificate;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.adapter.CertificateAdapter;
import com.cy.bmgjxt.mvp.presenter.certificate.CertificateListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CertificateListActivityMembersInjector implements MembersInjector<CertificateListActivity> {
  private final Provider<CertificateListPresenter> presenterProvider;

  private final Provider<CertificateAdapter> adapterProvider;

  public CertificateListActivityMembersInjector(
      Provider<CertificateListPresenter> presenterProvider,
      Provider<CertificateAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CertificateListActivity> create(
      Provider<CertificateListPresenter> presenterProvider,
      Provider<CertificateAdapter> adapterProvider) {
    return new CertificateListActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CertificateListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.certificate.CertificateListActivity.mAdapter")
  public static void injectAdapter(CertificateListActivity instance, CertificateAdapter adapter) {
    // Assigns the field directly, so mAdapter must stay visible to this package and cannot be
    // private.
    instance.mAdapter = adapter;
  }
}
