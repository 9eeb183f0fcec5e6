/*
 * Lets Dagger obtain CraftsmanAdapter instances from
 * HomeCraftsmanshipModule.provideCraftsmanshipService through get(), which calls the static proxy;
 * the proxy rejects a null result.
 */
package com.cy.bmgjxt.di.module.main.fragment;

import com.cy.bmgjxt.adapter.CraftsmanAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CraftsmanshipServiceFactory implements Factory<CraftsmanAdapter> {
  @Override
  public CraftsmanAdapter get() {
    return proxyProvideCraftsmanshipService();
  }

  public static CraftsmanshipServiceFactory create() {
    // The holder class is loaded only on first use, so the single factory is built lazily and only
    // once, under the JVM's class-initialisation lock.
    return InstanceHolder.INSTANCE;
  }

  public static CraftsmanAdapter proxyProvideCraftsmanshipService() {
    return Preconditions.checkNotNull(
        HomeCraftsmanshipModule.provideCraftsmanshipService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CraftsmanshipServiceFactory INSTANCE = new CraftsmanshipServiceFactory();
  }
}
