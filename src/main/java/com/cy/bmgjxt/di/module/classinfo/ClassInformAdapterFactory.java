/*
 * Stateless Dagger factory for ClassInformAdapter. get calls the static provider, which calls
 * ClassInformModule and throws if it returns null. create always returns the single instance built
 * lazily in the nested holder class.
 */
package com.cy.bmgjxt.di.module.classinfo;

import com.cy.bmgjxt.adapter.ClassInformAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassInformAdapterFactory implements Factory<ClassInformAdapter> {
  @Override
  public ClassInformAdapter get() {
    return provideClassInformAdapter();
  }

  public static ClassInformAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A direct call builds a fresh adapter each time, because no caching happens here.
   */
  public static ClassInformAdapter provideClassInformAdapter() {
    return Preconditions.checkNotNull(ClassInformModule.provideClassInformAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ClassInformAdapterFactory INSTANCE = new ClassInformAdapterFactory();
  }
}
