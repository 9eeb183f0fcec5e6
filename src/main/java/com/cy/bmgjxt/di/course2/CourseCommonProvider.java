/*
 * Dagger factory for CourseCommonTagAdapter. Both get and the static provideCourseCommon call
 * CourseCommonModule.provideCourseCommon, so each call builds a new adapter.
 */
package com.cy.bmgjxt.di.course2;

import com.cy.bmgjxt.adapter.CourseCommonTagAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseCommonProvider implements Factory<CourseCommonTagAdapter> {
  @Override
  public CourseCommonTagAdapter get() {
    return provideCourseCommon();
  }

  public static CourseCommonProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourseCommonTagAdapter provideCourseCommon() {
    // If the module returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(CourseCommonModule.provideCourseCommon(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder delays building the one factory instance until create is first called, and JVM
   * class initialization runs that step once, thread-safely.
   */
  private static final class InstanceHolder {
    private static final CourseCommonProvider INSTANCE = new CourseCommonProvider();
  }
}
