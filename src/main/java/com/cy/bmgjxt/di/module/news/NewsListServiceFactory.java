/*
 * Provides NewsAdapter2 for Dagger by forwarding get() through a static proxy to
 * NewsListModule.provideNewsListService, whose result is null-checked.
 */
package com.cy.bmgjxt.di.module.news;

import com.cy.bmgjxt.adapter.NewsAdapter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsListServiceFactory implements Factory<NewsAdapter2> {
  @Override
  public NewsAdapter2 get() {
    return proxyProvideNewsListService();
  }

  /**
   * Returns one shared, lazily created factory; since it has no fields, the same object can serve
   * every component.
   */
  public static NewsListServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsAdapter2 proxyProvideNewsListService() {
    return Preconditions.checkNotNull(
        NewsListModule.provideNewsListService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NewsListServiceFactory INSTANCE = new NewsListServiceFactory();
  }
}
