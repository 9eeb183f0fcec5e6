/*
 * Provides HomeTrainingBaseAdapter for Dagger; get() forwards to a static proxy that calls
 * HomeTrainingModule.provideTrainingService and rejects a null result.
 */
package com.cy.bmgjxt.di.module.main.fragment;

import com.cy.bmgjxt.adapter.HomeTrainingBaseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainingServiceFactory implements Factory<HomeTrainingBaseAdapter> {
  @Override
  public HomeTrainingBaseAdapter get() {
    return proxyProvideTrainingService();
  }

  public static TrainingServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The method is static, so other code can obtain an adapter without a factory object; the check
   * throws a NullPointerException with the given message.
   */
  public static HomeTrainingBaseAdapter proxyProvideTrainingService() {
    return Preconditions.checkNotNull(
        HomeTrainingModule.provideTrainingService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final TrainingServiceFactory INSTANCE = new TrainingServiceFactory();
  }
}
