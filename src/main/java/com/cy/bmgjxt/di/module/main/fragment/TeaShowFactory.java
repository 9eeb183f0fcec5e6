/*
 * Provides TeaShowAdapter for Dagger by routing get() through a static proxy to
 * TeaShowModule.provideTeaShowService, with a null check.
 */
package com.cy.bmgjxt.di.module.main.fragment;

import com.cy.bmgjxt.adapter.TeaShowAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeaShowFactory implements Factory<TeaShowAdapter> {
  @Override
  public TeaShowAdapter get() {
    return proxyProvideTeaShowService();
  }

  /**
   * The nested holder creates this stateless factory once, on the first call, and every caller
   * shares it.
   */
  public static TeaShowFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TeaShowAdapter proxyProvideTeaShowService() {
    return Preconditions.checkNotNull(
        TeaShowModule.provideTeaShowService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final TeaShowFactory INSTANCE = new TeaShowFactory();
  }
}
