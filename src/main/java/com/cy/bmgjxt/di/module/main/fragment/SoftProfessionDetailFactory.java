/*
 * Provides CourseListAdapter2 for Dagger by sending get() through a static proxy to
 * SoftProfessionModule.provideSoftProfessionDetail.
 */
package com.cy.bmgjxt.di.module.main.fragment;

import com.cy.bmgjxt.adapter.CourseListAdapter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoftProfessionDetailFactory implements Factory<CourseListAdapter2> {
  @Override
  public CourseListAdapter2 get() {
    return proxyProvideSoftProfessionDetail();
  }

  public static SoftProfessionDetailFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails with a NullPointerException and the stated message instead of passing a null adapter to
   * the injection target.
   */
  public static CourseListAdapter2 proxyProvideSoftProfessionDetail() {
    return Preconditions.checkNotNull(
        SoftProfessionModule.provideSoftProfessionDetail(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SoftProfessionDetailFactory INSTANCE = new SoftProfessionDetailFactory();
  }
}
