/*
 * Provides ProfessionSortAdapter for Dagger by forwarding get() through a static proxy to
 * SoftProfessionModule.provideSoftProfessionService.
 */
package com.cy.bmgjxt.di.module.main.fragment;

import com.cy.bmgjxt.adapter.ProfessionSortAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoftProfessionServiceFactory implements Factory<ProfessionSortAdapter> {
  @Override
  public ProfessionSortAdapter get() {
    return proxyProvideSoftProfessionService();
  }

  /**
   * Returns the same stateless factory each time; the nested holder makes its creation lazy and
   * one-time.
   */
  public static SoftProfessionServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfessionSortAdapter proxyProvideSoftProfessionService() {
    // A null from the provider causes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        SoftProfessionModule.provideSoftProfessionService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SoftProfessionServiceFactory INSTANCE = new SoftProfessionServiceFactory();
  }
}
