/*
 * Dagger factory for CourseListAdapter. Both get and provideCourseModule call
 * CourseModuleModule.provideCourseModule, so each call constructs a fresh adapter.
 */
package com.cy.bmgjxt.di.course2;

import com.cy.bmgjxt.adapter.CourseListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseModuleProvider implements Factory<CourseListAdapter> {
  @Override
  public CourseListAdapter get() {
    return provideCourseModule();
  }

  public static CourseModuleProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourseListAdapter provideCourseModule() {
    // A null result from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(CourseModuleModule.provideCourseModule(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lazy holder: the single factory instance is created on the first create call.
   */
  private static final class InstanceHolder {
    private static final CourseModuleProvider INSTANCE = new CourseModuleProvider();
  }
}
