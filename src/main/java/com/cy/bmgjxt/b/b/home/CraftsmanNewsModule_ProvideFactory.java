/*
 * Creates CraftsmanNewsAdapter2 instances for injection by delegating to CraftsmanNewsModule's
 * static provider, guarded by a null check.
 */
package com.cy.bmgjxt.b.b.home;

import com.cy.bmgjxt.adapter.CraftsmanNewsAdapter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CraftsmanNewsModule_ProvideFactory implements Factory<CraftsmanNewsAdapter2> {
  /**
   * Each call yields a new adapter, since nothing is cached here.
   */
  @Override
  public CraftsmanNewsAdapter2 get() {
    return provideCraftsmanNews();
  }

  public static CraftsmanNewsModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CraftsmanNewsAdapter2 provideCraftsmanNews() {
    return Preconditions.checkNotNull(CraftsmanNewsModule.provideCraftsmanNews(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holds the single factory instance, built when create() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final CraftsmanNewsModule_ProvideFactory INSTANCE = new CraftsmanNewsModule_ProvideFactory();
  }
}
