/*
 * Provides NewsAdapter for Dagger through HomeFeaturedModule.provideFeaturedExtra; get() and the
 * public static proxy both end in that module call.
 */
package com.cy.bmgjxt.di.module.main.fragment;

import com.cy.bmgjxt.adapter.NewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeaturedExtraFactory implements Factory<NewsAdapter> {
  @Override
  public NewsAdapter get() {
    return proxyProvideFeaturedExtra();
  }

  public static FeaturedExtraFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Callers that skip the factory object can use this static method directly and still get the
   * same non-null check.
   */
  public static NewsAdapter proxyProvideFeaturedExtra() {
    return Preconditions.checkNotNull(
        HomeFeaturedModule.provideFeaturedExtra(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final FeaturedExtraFactory INSTANCE = new FeaturedExtraFactory();
  }
}
