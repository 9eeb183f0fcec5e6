/*
 * Provides LiveNoticeAdapter for Dagger by calling HomeFeaturedModule.provideFeaturedList from
 * get() via a static proxy that checks for null.
 */
package com.cy.bmgjxt.di.module.main.fragment;

import com.cy.bmgjxt.adapter.LiveNoticeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeaturedListFactory implements Factory<LiveNoticeAdapter> {
  @Override
  public LiveNoticeAdapter get() {
    return proxyProvideFeaturedList();
  }

  /**
   * Returns the same factory on every call; the factory carries no fields, so one copy can serve
   * every component.
   */
  public static FeaturedListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveNoticeAdapter proxyProvideFeaturedList() {
    return Preconditions.checkNotNull(
        HomeFeaturedModule.provideFeaturedList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final FeaturedListFactory INSTANCE = new FeaturedListFactory();
  }
}
