/*
 * Provides HomeTagAdapter for Dagger by forwarding to HomeFeaturedModule.provideFeaturedDetail,
 * with a null check in the static proxy that get() calls.
 */
package com.cy.bmgjxt.di.module.main.fragment;

import com.cy.bmgjxt.adapter.HomeTagAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeaturedDetailFactory implements Factory<HomeTagAdapter> {
  @Override
  public HomeTagAdapter get() {
    return proxyProvideFeaturedDetail();
  }

  public static FeaturedDetailFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeTagAdapter proxyProvideFeaturedDetail() {
    return Preconditions.checkNotNull(
        HomeFeaturedModule.provideFeaturedDetail(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final FeaturedDetailFactory INSTANCE = new FeaturedDetailFactory();
  }
}
