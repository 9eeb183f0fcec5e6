/*
 * Yields CraftsmanCourseAdapter instances from TeaShowDetailsModule's static provider, wrapped in
 * a null check, through a factory object shared via create().
 */
package com.cy.bmgjxt.b.b.home;

import com.cy.bmgjxt.adapter.CraftsmanCourseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeaShowDetailsModule_ProvideFactory implements Factory<CraftsmanCourseAdapter> {
  /**
   * Returns a new adapter per call, because this factory stores none.
   */
  @Override
  public CraftsmanCourseAdapter get() {
    return provideTeaShowDetails();
  }

  public static TeaShowDetailsModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CraftsmanCourseAdapter provideTeaShowDetails() {
    return Preconditions.checkNotNull(TeaShowDetailsModule.provideTeaShowDetails(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Initialized once, when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final TeaShowDetailsModule_ProvideFactory INSTANCE = new TeaShowDetailsModule_ProvideFactory();
  }
}
