/*
 * Dagger factory for the ExaminationEntity list from ExaminationParsingMultipleChoiceModule. Both
 * get and provideExaminationList call that module, so each invocation returns a new empty
 * ArrayList with no caching at this level.
 */
package com.cy.bmgjxt.di.examination.fragment;

import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ExaminationParsingMultipleChoiceListProvider implements Factory<List<ExaminationEntity>> {
  @Override
  public List<ExaminationEntity> get() {
    return provideExaminationList();
  }

  public static ExaminationParsingMultipleChoiceListProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<ExaminationEntity> provideExaminationList() {
    // A null result from the module is turned into a NullPointerException carrying this message,
    // so injected classes never receive null.
    return Preconditions.checkNotNull(ExaminationParsingMultipleChoiceModule.provideExaminationList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class defers creating the one factory instance until create is first called, and
   * JVM class initialization makes that step run once, thread-safely.
   */
  private static final class InstanceHolder {
    private static final ExaminationParsingMultipleChoiceListProvider INSTANCE = new ExaminationParsingMultipleChoiceListProvider();
  }
}
