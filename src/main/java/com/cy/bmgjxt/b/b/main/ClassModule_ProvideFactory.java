/*
 * Yields ClassListAdapter instances by calling ClassModule's static provider and rejecting null,
 * through a single shared factory returned by create().
 */
package com.cy.bmgjxt.b.b.main;

import com.cy.bmgjxt.adapter.ClassListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassModule_ProvideFactory implements Factory<ClassListAdapter> {
  /**
   * Returns a new adapter on every call, with no caching in this class.
   */
  @Override
  public ClassListAdapter get() {
    return provideClass();
  }

  public static ClassModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClassListAdapter provideClass() {
    return Preconditions.checkNotNull(ClassModule.provideClass(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ClassModule_ProvideFactory INSTANCE = new ClassModule_ProvideFactory();
  }
}
