/*
 * Provides SortHorizontalTagAdapter for Dagger by forwarding get() to a static proxy around
 * SoftProfessionModule.provideSoftProfessionList.
 */
package com.cy.bmgjxt.di.module.main.fragment;

import com.cy.bmgjxt.adapter.SortHorizontalTagAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoftProfessionListFactory implements Factory<SortHorizontalTagAdapter> {
  @Override
  public SortHorizontalTagAdapter get() {
    // No instance is cached here, so each call yields a new adapter from the module.
    return proxyProvideSoftProfessionList();
  }

  public static SoftProfessionListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The null check turns a null from the provider into an immediate NullPointerException.
   */
  public static SortHorizontalTagAdapter proxyProvideSoftProfessionList() {
    return Preconditions.checkNotNull(
        SoftProfessionModule.provideSoftProfessionList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SoftProfessionListFactory INSTANCE = new SoftProfessionListFactory();
  }
}
