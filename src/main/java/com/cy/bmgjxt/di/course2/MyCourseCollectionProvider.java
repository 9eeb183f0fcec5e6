/*
 * Dagger factory for CourseCollectionAdapter. Both get and provideMyCourseCollection call
 * MyCourseCollectionModule.provideMyCourseCollection, so each call creates a new adapter.
 */
package com.cy.bmgjxt.di.course2;

import com.cy.bmgjxt.adapter.CourseCollectionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCourseCollectionProvider implements Factory<CourseCollectionAdapter> {
  @Override
  public CourseCollectionAdapter get() {
    return provideMyCourseCollection();
  }

  public static MyCourseCollectionProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourseCollectionAdapter provideMyCourseCollection() {
    // A null result from the module is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(MyCourseCollectionModule.provideMyCourseCollection(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder idiom creates the one factory instance lazily, on the first create call, and
   * thread-safely through class initialization.
   */
  private static final class InstanceHolder {
    private static final MyCourseCollectionProvider INSTANCE = new MyCourseCollectionProvider();
  }
}
