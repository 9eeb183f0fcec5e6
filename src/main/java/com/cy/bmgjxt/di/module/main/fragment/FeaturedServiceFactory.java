/*
 * Provides CourseTypeAdapter for Dagger by forwarding get() through a static proxy to
 * HomeFeaturedModule.provideFeaturedService.
 */
package com.cy.bmgjxt.di.module.main.fragment;

import com.cy.bmgjxt.adapter.CourseTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeaturedServiceFactory implements Factory<CourseTypeAdapter> {
  @Override
  public CourseTypeAdapter get() {
    return proxyProvideFeaturedService();
  }

  public static FeaturedServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Preconditions.checkNotNull returns the adapter unchanged when it is non-null and otherwise
   * throws a NullPointerException carrying this message, so a broken provider fails at injection
   * time.
   */
  public static CourseTypeAdapter proxyProvideFeaturedService() {
    return Preconditions.checkNotNull(
        HomeFeaturedModule.provideFeaturedService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final FeaturedServiceFactory INSTANCE = new FeaturedServiceFactory();
  }
}
