/*
 * Produces CraftsmanNewsAdapter instances through CraftsmanDetailsModule's static provider,
 * reached via get() on the one factory object that create() returns.
 */
package com.cy.bmgjxt.b.b.home;

import com.cy.bmgjxt.adapter.CraftsmanNewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CraftsmanDetailsModule_ProvideFactory implements Factory<CraftsmanNewsAdapter> {
  @Override
  public CraftsmanNewsAdapter get() {
    return provideCraftsmanDetails();
  }

  public static CraftsmanDetailsModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CraftsmanNewsAdapter provideCraftsmanDetails() {
    // Raises NullPointerException with this message on a null result, but the provider builds a
    // new adapter each time.
    return Preconditions.checkNotNull(CraftsmanDetailsModule.provideCraftsmanDetails(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CraftsmanDetailsModule_ProvideFactory INSTANCE = new CraftsmanDetailsModule_ProvideFactory();
  }
}
