/*
 * Produces CraftsmanCourseAdapter instances from TrainingBaseDetailsModule's first static
 * provider, separately from the scenes-adapter factory, and checks the result for null.
 */
package com.cy.bmgjxt.b.b.home;

import com.cy.bmgjxt.adapter.CraftsmanCourseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainingBaseDetailsModule_ProvideFactory implements Factory<CraftsmanCourseAdapter> {
  /**
   * Builds a new adapter per call, because the factory holds no adapter.
   */
  @Override
  public CraftsmanCourseAdapter get() {
    return provideTrainingBaseDetails();
  }

  public static TrainingBaseDetailsModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CraftsmanCourseAdapter provideTrainingBaseDetails() {
    return Preconditions.checkNotNull(TrainingBaseDetailsModule.provideTrainingBaseDetails(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The factory instance is made once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final TrainingBaseDetailsModule_ProvideFactory INSTANCE = new TrainingBaseDetailsModule_ProvideFactory();
  }
}
