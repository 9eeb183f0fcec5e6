/*
 * Dagger factory for the ExaminationAnsParsingEntity from ExaminationParsingTakePhotoModule. Both
 * get and provideExaminationAnsParsing go through the module, so each call yields a freshly
 * constructed entity.
 */
package com.cy.bmgjxt.di.examination.fragment;

import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationAnsParsingEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExaminationParsingTakePhotoProvider implements Factory<ExaminationAnsParsingEntity> {
  @Override
  public ExaminationAnsParsingEntity get() {
    return provideExaminationAnsParsing();
  }

  public static ExaminationParsingTakePhotoProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExaminationAnsParsingEntity provideExaminationAnsParsing() {
    // If the module returns null, this throws a NullPointerException carrying this message rather
    // than injecting null.
    return Preconditions.checkNotNull(ExaminationParsingTakePhotoModule.provideExaminationAnsParsing(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder lazily creates the one factory instance on the first create call, thread-safely
   * through class initialization.
   */
  private static final class InstanceHolder {
    private static final ExaminationParsingTakePhotoProvider INSTANCE = new ExaminationParsingTakePhotoProvider();
  }
}
