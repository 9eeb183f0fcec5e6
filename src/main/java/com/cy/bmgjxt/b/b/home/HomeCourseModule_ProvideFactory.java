/*
 * Yields CraftsmanCourseAdapter instances by delegating to HomeCourseModule's static provider, and
 * create() returns one shared factory object.
 */
package com.cy.bmgjxt.b.b.home;

import com.cy.bmgjxt.adapter.CraftsmanCourseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeCourseModule_ProvideFactory implements Factory<CraftsmanCourseAdapter> {
  @Override
  public CraftsmanCourseAdapter get() {
    return provideHomeCourse();
  }

  public static HomeCourseModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CraftsmanCourseAdapter provideHomeCourse() {
    // Throws NullPointerException with this message if the provider returns null, which does not
    // happen because it constructs a new adapter.
    return Preconditions.checkNotNull(HomeCourseModule.provideHomeCourse(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final HomeCourseModule_ProvideFactory INSTANCE = new HomeCourseModule_ProvideFactory();
  }
}
