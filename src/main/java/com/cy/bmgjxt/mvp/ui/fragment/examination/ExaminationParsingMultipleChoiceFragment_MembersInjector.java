/*
 * Supplies ExaminationParsingMultipleChoiceFragment with its presenter, a List of
 * ExaminationEntity and an ExaminationAnsParsingEntity, each taken from a provider held since
 * construction. injectMembers sets the presenter through the base-fragment injector, then the
 * list, then the parsing entity. The helper called injectExaminationEntity takes an
 * ExaminationAnsParsingEntity, not an ExaminationEntity. It writes that value to the fragment's
 * parsingEntity field, while the list goes to the examinations field.
 */
package com.cy.bmgjxt.mvp.ui.fragment.examination;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationParsingMultipleChoicePresenter;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationAnsParsingEntity;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import java.util.List;

import javax.inject.Provider;

public final class ExaminationParsingMultipleChoiceFragment_MembersInjector implements MembersInjector<ExaminationParsingMultipleChoiceFragment> {
  private final Provider<ExaminationParsingMultipleChoicePresenter> presenterProvider;

  private final Provider<List<ExaminationEntity>> examinationListProvider;

  private final Provider<ExaminationAnsParsingEntity> ansParsingEntityProvider;

  public ExaminationParsingMultipleChoiceFragment_MembersInjector(
      Provider<ExaminationParsingMultipleChoicePresenter> presenterProvider,
      Provider<List<ExaminationEntity>> examinationListProvider,
      Provider<ExaminationAnsParsingEntity> ansParsingEntityProvider) {
    this.presenterProvider = presenterProvider;
    this.examinationListProvider = examinationListProvider;
    this.ansParsingEntityProvider = ansParsingEntityProvider;
  }

  public static MembersInjector<ExaminationParsingMultipleChoiceFragment> create(
      Provider<ExaminationParsingMultipleChoicePresenter> presenterProvider,
      Provider<List<ExaminationEntity>> examinationListProvider,
      Provider<ExaminationAnsParsingEntity> ansParsingEntityProvider) {
    return new ExaminationParsingMultipleChoiceFragment_MembersInjector(presenterProvider, examinationListProvider, ansParsingEntityProvider);
  }

  @Override
  public void injectMembers(ExaminationParsingMultipleChoiceFragment instance) {
    // Providers are read once each, in this order. A throw from one leaves the later fields
    // untouched.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectExaminationList(instance, examinationListProvider.get());
    // The value passed here comes from ansParsingEntityProvider, so the helper receives an
    // ExaminationAnsParsingEntity.
    injectExaminationEntity(instance, ansParsingEntityProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationParsingMultipleChoiceFragment.mExaminationEntity")
  public static void injectExaminationEntity(ExaminationParsingMultipleChoiceFragment instance,
      ExaminationAnsParsingEntity ansParsingEntity) {
    // Plain assignment to parsingEntity, which therefore has to be non-private. A null from the
    // provider is stored unchanged.
    instance.parsingEntity = ansParsingEntity;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationParsingMultipleChoiceFragment.mExaminationList")
  public static void injectExaminationList(ExaminationParsingMultipleChoiceFragment instance,
      List<ExaminationEntity> examinationList) {
    // The list is stored in the fragment field named examinations, as the same instance the
    // provider returned.
    instance.examinations = examinationList;
  }
}
