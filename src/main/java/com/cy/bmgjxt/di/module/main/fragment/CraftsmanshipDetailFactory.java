/*
 * Supplies Dagger with CraftsmanCourseAdapter instances by delegating to
 * HomeCraftsmanshipModule.provideCraftsmanshipDetail. Both get() and the static proxy take this
 * one path, and create() hands back one shared factory that holds no state.
 */
package com.cy.bmgjxt.di.module.main.fragment;

import com.cy.bmgjxt.adapter.CraftsmanCourseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CraftsmanshipDetailFactory implements Factory<CraftsmanCourseAdapter> {
  @Override
  public CraftsmanCourseAdapter get() {
    return proxyProvideCraftsmanshipDetail();
  }

  public static CraftsmanshipDetailFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws a NullPointerException with the given message if the module method ever returns null.
   */
  public static CraftsmanCourseAdapter proxyProvideCraftsmanshipDetail() {
    return Preconditions.checkNotNull(
        HomeCraftsmanshipModule.provideCraftsmanshipDetail(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CraftsmanshipDetailFactory INSTANCE = new CraftsmanshipDetailFactory();
  }
}
