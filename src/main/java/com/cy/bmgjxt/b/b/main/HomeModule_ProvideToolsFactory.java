/*
 * Supplies NewsAdapter instances by delegating to HomeModule.provideHomeTools and checking the
 * result for null, through one factory shared via create().
 */
package com.cy.bmgjxt.b.b.main;

import com.cy.bmgjxt.adapter.NewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideToolsFactory implements Factory<NewsAdapter> {
  /**
   * Returns a new NewsAdapter per call, because the factory stores none.
   */
  @Override
  public NewsAdapter get() {
    return provideHomeTools();
  }

  public static HomeModule_ProvideToolsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsAdapter provideHomeTools() {
    return Preconditions.checkNotNull(HomeModule.provideHomeTools(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Made on the first create() call.
   */
  private static final class InstanceHolder {
    private static final HomeModule_ProvideToolsFactory INSTANCE = new HomeModule_ProvideToolsFactory();
  }
}
