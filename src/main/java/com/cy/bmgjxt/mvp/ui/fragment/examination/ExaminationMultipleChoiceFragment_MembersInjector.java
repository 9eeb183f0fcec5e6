/*
 * Fills the injectable fields of ExaminationMultipleChoiceFragment from three providers given at
 * construction: a presenter, a list of ExaminationEntity and one ExaminationEntity. injectMembers
 * draws one value from each provider and writes the values in a fixed order. The presenter goes in
 * through BaseFragment_MembersInjector.injectMPresenter, and the two data fields go in through
 * this class's static helpers. The providers are kept as given, so each injectMembers call asks
 * them afresh.
 */
package com.cy.bmgjxt.mvp.ui.fragment.examination;

import com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationMultipleChoicePresenter;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import java.util.List;

import javax.inject.Provider;

public final class ExaminationMultipleChoiceFragment_MembersInjector implements MembersInjector<ExaminationMultipleChoiceFragment> {
  private final Provider<ExaminationMultipleChoicePresenter> presenterProvider;

  private final Provider<List<ExaminationEntity>> examinationListProvider;

  private final Provider<ExaminationEntity> examinationEntityProvider;

  public ExaminationMultipleChoiceFragment_MembersInjector(
      Provider<ExaminationMultipleChoicePresenter> presenterProvider,
      Provider<List<ExaminationEntity>> examinationListProvider,
      Provider<ExaminationEntity> examinationEntityProvider) {
    this.presenterProvider = presenterProvider;
    this.examinationListProvider = examinationListProvider;
    this.examinationEntityProvider = examinationEntityProvider;
  }

  public static MembersInjector<ExaminationMultipleChoiceFragment> create(
      Provider<ExaminationMultipleChoicePresenter> presenterProvider,
      Provider<List<ExaminationEntity>> examinationListProvider,
      Provider<ExaminationEntity> examinationEntityProvider) {
    return new ExaminationMultipleChoiceFragment_MembersInjector(presenterProvider, examinationListProvider, examinationEntityProvider);
  }

  @Override
  public void injectMembers(ExaminationMultipleChoiceFragment instance) {
    // The presenter is set first. If any get() throws, the fields after it stay unwritten.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectExaminationList(instance, examinationListProvider.get());
    injectExaminationEntity(instance, examinationEntityProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationMultipleChoiceFragment.mExaminationEntity")
  public static void injectExaminationEntity(ExaminationMultipleChoiceFragment instance,
      ExaminationEntity examinationEntity) {
    // Assigns the fragment's examination field directly, which requires that field to be
    // non-private and visible from this package.
    instance.examination = examinationEntity;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationMultipleChoiceFragment.mExaminationList")
  public static void injectExaminationList(ExaminationMultipleChoiceFragment instance,
      List<ExaminationEntity> examinationList) {
    // The reference is stored exactly as the provider returned it, so the fragment holds whatever
    // list instance that provider hands out.
    instance.examinationList = examinationList;
  }
}
