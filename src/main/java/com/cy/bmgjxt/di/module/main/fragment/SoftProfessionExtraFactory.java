/*
 * Provides SortWorkTypeAdapter for Dagger; get() delegates to a static proxy that calls
 * SoftProfessionModule.provideSoftProfessionExtra and checks the result for null.
 */
package com.cy.bmgjxt.di.module.main.fragment;

import com.cy.bmgjxt.adapter.SortWorkTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoftProfessionExtraFactory implements Factory<SortWorkTypeAdapter> {
  @Override
  public SortWorkTypeAdapter get() {
    return proxyProvideSoftProfessionExtra();
  }

  /**
   * Hands out one lazily built instance held by the nested holder class; the factory has no
   * fields, so one shared copy suffices.
   */
  public static SoftProfessionExtraFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SortWorkTypeAdapter proxyProvideSoftProfessionExtra() {
    return Preconditions.checkNotNull(
        SoftProfessionModule.provideSoftProfessionExtra(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SoftProfessionExtraFactory INSTANCE = new SoftProfessionExtraFactory();
  }
}
