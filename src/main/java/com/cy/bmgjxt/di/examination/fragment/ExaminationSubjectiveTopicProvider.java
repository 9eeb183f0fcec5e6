/*
 * Dagger factory for the ExaminationEntity from ExaminationSubjectiveTopicModule. Both get and
 * provideExamination call the module, so each call returns a newly constructed entity.
 */
package com.cy.bmgjxt.di.examination.fragment;

import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExaminationSubjectiveTopicProvider implements Factory<ExaminationEntity> {
  @Override
  public ExaminationEntity get() {
    return provideExamination();
  }

  public static ExaminationSubjectiveTopicProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExaminationEntity provideExamination() {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(ExaminationSubjectiveTopicModule.provideExamination(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder idiom lazily builds the one factory instance on the first create call,
   * thread-safely through class initialization.
   */
  private static final class InstanceHolder {
    private static final ExaminationSubjectiveTopicProvider INSTANCE = new ExaminationSubjectiveTopicProvider();
  }
}
