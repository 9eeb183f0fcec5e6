/*
 * Supplies HomeTagAdapter instances by delegating to HomeModule.providesHomeHorizontalTagAdapter,
 * with a null check and a single factory shared through create().
 */
package com.cy.bmgjxt.b.b.main;

import com.cy.bmgjxt.adapter.HomeTagAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHorizontalTagAdapterFactory implements Factory<HomeTagAdapter> {
  /**
   * Each call constructs a new tag adapter.
   */
  @Override
  public HomeTagAdapter get() {
    return provideHorizontalTagAdapter();
  }

  public static HomeModule_ProvideHorizontalTagAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The name omits "Home" and the plural "s", but it calls providesHomeHorizontalTagAdapter.
   */
  public static HomeTagAdapter provideHorizontalTagAdapter() {
    return Preconditions.checkNotNull(HomeModule.providesHomeHorizontalTagAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final HomeModule_ProvideHorizontalTagAdapterFactory INSTANCE = new HomeModule_ProvideHorizontalTagAdapterFactory();
  }
}
