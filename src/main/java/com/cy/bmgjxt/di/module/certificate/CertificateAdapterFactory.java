/*
 * Dagger factory for CertificateAdapter that holds no state. get defers to the static provider,
 * which calls CertificateListModule and throws if that module returns null. Because nothing varies
 * between uses, create returns one shared instance held in a lazily loaded nested class.
 */
package com.cy.bmgjxt.di.module.certificate;

import com.cy.bmgjxt.adapter.CertificateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertificateAdapterFactory implements Factory<CertificateAdapter> {
  @Override
  public CertificateAdapter get() {
    return provideCertificateAdapter();
  }

  public static CertificateAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CertificateAdapter provideCertificateAdapter() {
    // This path makes a new adapter on every call, because the factory does no caching of its own.
    return Preconditions.checkNotNull(CertificateListModule.provideCertificateAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CertificateAdapterFactory INSTANCE = new CertificateAdapterFactory();
  }
}
