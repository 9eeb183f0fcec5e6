/*
 * Injects ExaminationMultipleTrueOrFalseFragment with a presenter, a List of ExaminationEntity and
 * one ExaminationEntity, each taken from a provider held since construction. injectMembers hands
 * the presenter to the base-fragment injector, then writes the list and the entity through the two
 * static helpers in that order. Every call fetches new values from the providers rather than
 * reusing earlier ones.
 */
package com.cy.bmgjxt.mvp.ui.fragment.examination;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationMultipleTrueOrFalsePresenter;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import java.util.List;

import javax.inject.Provider;

public final class ExaminationMultipleTrueOrFalseFragment_MembersInjector implements MembersInjector<ExaminationMultipleTrueOrFalseFragment> {
  private final Provider<ExaminationMultipleTrueOrFalsePresenter> presenterProvider;

  private final Provider<List<ExaminationEntity>> examinationListProvider;

  private final Provider<ExaminationEntity> examinationEntityProvider;

  public ExaminationMultipleTrueOrFalseFragment_MembersInjector(
      Provider<ExaminationMultipleTrueOrFalsePresenter> presenterProvider,
      Provider<List<ExaminationEntity>> examinationListProvider,
      Provider<ExaminationEntity> examinationEntityProvider) {
    this.presenterProvider = presenterProvider;
    this.examinationListProvider = examinationListProvider;
    this.examinationEntityProvider = examinationEntityProvider;
  }

  public static MembersInjector<ExaminationMultipleTrueOrFalseFragment> create(
      Provider<ExaminationMultipleTrueOrFalsePresenter> presenterProvider,
      Provider<List<ExaminationEntity>> examinationListProvider,
      Provider<ExaminationEntity> examinationEntityProvider) {
    return new ExaminationMultipleTrueOrFalseFragment_MembersInjector(presenterProvider, examinationListProvider, examinationEntityProvider);
  }

  @Override
  public void injectMembers(ExaminationMultipleTrueOrFalseFragment instance) {
    // The order is fixed: presenter, list, entity. An exception from one provider stops the
    // assignments that follow it.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectExaminationList(instance, examinationListProvider.get());
    injectExaminationEntity(instance, examinationEntityProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationMultipleTrueOrFalseFragment.mExaminationEntity")
  public static void injectExaminationEntity(ExaminationMultipleTrueOrFalseFragment instance,
      ExaminationEntity examinationEntity) {
    // The value lands in the fragment's examination field by plain assignment, so a null from the
    // provider is stored as null.
    instance.examination = examinationEntity;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationMultipleTrueOrFalseFragment.mExaminationList")
  public static void injectExaminationList(ExaminationMultipleTrueOrFalseFragment instance,
      List<ExaminationEntity> examinationList) {
    // No copy is made here. The fragment's examinationList refers to the same object the provider
    // returned.
    instance.examinationList = examinationList;
  }
}
