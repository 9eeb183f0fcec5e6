/*
 * Serves CraftsmanAdapter instances by calling CraftsmanModule's static provider and rejecting a
 * null result.
 */
package com.cy.bmgjxt.b.b.home;

import com.cy.bmgjxt.adapter.CraftsmanAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CraftsmanModule_ProvideFactory implements Factory<CraftsmanAdapter> {
  /**
   * Returns a new adapter on every call, because the factory itself keeps none.
   */
  @Override
  public CraftsmanAdapter get() {
    return provideCraftsman();
  }

  public static CraftsmanModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CraftsmanAdapter provideCraftsman() {
    return Preconditions.checkNotNull(CraftsmanModule.provideCraftsman(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lazily created once, when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final CraftsmanModule_ProvideFactory INSTANCE = new CraftsmanModule_ProvideFactory();
  }
}
