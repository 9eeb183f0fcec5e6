/*
 * Hands out InterestTagAdapter instances by delegating to ChoInterestModule's static provider and
 * checking the result for null.
 */
package com.cy.bmgjxt.b.b.home;

import com.cy.bmgjxt.adapter.InterestTagAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChoInterestModule_ProvideFactory implements Factory<InterestTagAdapter> {
  /**
   * No caching here: each call builds a new adapter.
   */
  @Override
  public InterestTagAdapter get() {
    return provideChoInterest();
  }

  public static ChoInterestModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InterestTagAdapter provideChoInterest() {
    return Preconditions.checkNotNull(ChoInterestModule.provideChoInterest(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This holder class defers creating the shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final ChoInterestModule_ProvideFactory INSTANCE = new ChoInterestModule_ProvideFactory();
  }
}
