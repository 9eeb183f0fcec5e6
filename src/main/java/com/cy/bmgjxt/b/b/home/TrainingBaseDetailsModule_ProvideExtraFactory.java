/*
 * Produces TrainingBaseScenesAdapter instances from TrainingBaseDetailsModule's second static
 * provider, checking for null, through a factory object shared via create().
 */
package com.cy.bmgjxt.b.b.home;

import com.cy.bmgjxt.adapter.TrainingBaseScenesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainingBaseDetailsModule_ProvideExtraFactory implements Factory<TrainingBaseScenesAdapter> {
  /**
   * Each call constructs a new scenes adapter, and no per-scope reuse is done in this class.
   */
  @Override
  public TrainingBaseScenesAdapter get() {
    return provideTrainingBaseDetailsExtra();
  }

  public static TrainingBaseDetailsModule_ProvideExtraFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainingBaseScenesAdapter provideTrainingBaseDetailsExtra() {
    return Preconditions.checkNotNull(TrainingBaseDetailsModule.provideTrainingBaseDetailsExtra(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holds the one factory instance, created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final TrainingBaseDetailsModule_ProvideExtraFactory INSTANCE = new TrainingBaseDetailsModule_ProvideExtraFactory();
  }
}
