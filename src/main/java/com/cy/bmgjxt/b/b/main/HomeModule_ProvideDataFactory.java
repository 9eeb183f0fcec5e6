/*
 * Supplies CourseTypeAdapter instances by delegating to HomeModule.provideHomeData and checking
 * for null, through one shared factory returned by create().
 */
package com.cy.bmgjxt.b.b.main;

import com.cy.bmgjxt.adapter.CourseTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideDataFactory implements Factory<CourseTypeAdapter> {
  /**
   * Returns a new adapter per call, with nothing cached.
   */
  @Override
  public CourseTypeAdapter get() {
    return provideHomeData();
  }

  public static HomeModule_ProvideDataFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourseTypeAdapter provideHomeData() {
    return Preconditions.checkNotNull(HomeModule.provideHomeData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * One instance, built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final HomeModule_ProvideDataFactory INSTANCE = new HomeModule_ProvideDataFactory();
  }
}
