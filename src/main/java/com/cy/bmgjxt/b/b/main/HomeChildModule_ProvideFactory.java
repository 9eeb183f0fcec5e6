/*
 * Serves CourseListAdapter instances from HomeChildModule's static provider behind a null check,
 * and create() always returns the same factory object.
 */
package com.cy.bmgjxt.b.b.main;

import com.cy.bmgjxt.adapter.CourseListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeChildModule_ProvideFactory implements Factory<CourseListAdapter> {
  /**
   * Each call constructs a new adapter.
   */
  @Override
  public CourseListAdapter get() {
    return provideHomeChild();
  }

  public static HomeChildModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourseListAdapter provideHomeChild() {
    return Preconditions.checkNotNull(HomeChildModule.provideHomeChild(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Created once, when create() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final HomeChildModule_ProvideFactory INSTANCE = new HomeChildModule_ProvideFactory();
  }
}
