/*
 * Provides StudyCenterCourseAdapter for Dagger; get() calls a static proxy that invokes
 * StudyCenterChildModule.provideStudyCenterChildService and rejects null.
 */
package com.cy.bmgjxt.di.module.main.fragment;

import com.cy.bmgjxt.adapter.StudyCenterCourseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudyCenterChildFactory implements Factory<StudyCenterCourseAdapter> {
  @Override
  public StudyCenterCourseAdapter get() {
    // Nothing is cached, so repeated calls each build a new adapter; reuse within a scope happens
    // outside this class.
    return proxyProvideStudyCenterChildService();
  }

  public static StudyCenterChildFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StudyCenterCourseAdapter proxyProvideStudyCenterChildService() {
    return Preconditions.checkNotNull(
        StudyCenterChildModule.provideStudyCenterChildService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final StudyCenterChildFactory INSTANCE = new StudyCenterChildFactory();
  }
}
