/*
 * Stateless Dagger factory for ClassTeaInfoAdapter. get defers to the static provider, which calls
 * ClassTeaInfoModule and throws if the module returns null. create always returns the single
 * instance held in the lazily loaded nested class.
 */
package com.cy.bmgjxt.di.module.classinfo;

import com.cy.bmgjxt.adapter.ClassTeaInfoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassTeaInfoAdapterFactory implements Factory<ClassTeaInfoAdapter> {
  @Override
  public ClassTeaInfoAdapter get() {
    return provideClassTeaInfoAdapter();
  }

  public static ClassTeaInfoAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The factory does no caching, so each direct call builds a new adapter.
   */
  public static ClassTeaInfoAdapter provideClassTeaInfoAdapter() {
    return Preconditions.checkNotNull(ClassTeaInfoModule.provideClassTeaInfoAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ClassTeaInfoAdapterFactory INSTANCE = new ClassTeaInfoAdapterFactory();
  }
}
