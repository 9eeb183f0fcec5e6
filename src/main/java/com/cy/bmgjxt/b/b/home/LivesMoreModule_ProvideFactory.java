/*
 * Provides CourseAdapter instances by calling LivesMoreModule's static provider and checking for
 * null, and create() hands back one shared factory.
 */
package com.cy.bmgjxt.b.b.home;

import com.cy.bmgjxt.adapter.CourseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivesMoreModule_ProvideFactory implements Factory<CourseAdapter> {
  /**
   * Builds a new adapter on every call, with no caching inside the factory.
   */
  @Override
  public CourseAdapter get() {
    return provideLivesMore();
  }

  public static LivesMoreModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourseAdapter provideLivesMore() {
    return Preconditions.checkNotNull(LivesMoreModule.provideLivesMore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Created on the first call to create().
   */
  private static final class InstanceHolder {
    private static final LivesMoreModule_ProvideFactory INSTANCE = new LivesMoreModule_ProvideFactory();
  }
}
