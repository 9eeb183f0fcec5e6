/*
 * Injects ExaminationSubjectivTopicFragment with its presenter, a List of ExaminationEntity and
 * one ExaminationEntity, taken from providers held since construction. injectMembers queries each
 * provider once and writes the results in order: presenter through the base-fragment injector,
 * then the list, then the entity. The static helpers assign fields directly, so the fragment's
 * fields must be visible from this package.
 */
package com.cy.bmgjxt.mvp.ui.fragment.examination;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationSubjectivTopicPresenter;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import java.util.List;

import javax.inject.Provider;

public final class ExaminationSubjectivTopicFragment_MembersInjector implements MembersInjector<ExaminationSubjectivTopicFragment> {
  private final Provider<ExaminationSubjectivTopicPresenter> presenterProvider;

  private final Provider<List<ExaminationEntity>> examinationListProvider;

  private final Provider<ExaminationEntity> examinationEntityProvider;

  public ExaminationSubjectivTopicFragment_MembersInjector(
      Provider<ExaminationSubjectivTopicPresenter> presenterProvider,
      Provider<List<ExaminationEntity>> examinationListProvider,
      Provider<ExaminationEntity> examinationEntityProvider) {
    this.presenterProvider = presenterProvider;
    this.examinationListProvider = examinationListProvider;
    this.examinationEntityProvider = examinationEntityProvider;
  }

  public static MembersInjector<ExaminationSubjectivTopicFragment> create(
      Provider<ExaminationSubjectivTopicPresenter> presenterProvider,
      Provider<List<ExaminationEntity>> examinationListProvider,
      Provider<ExaminationEntity> examinationEntityProvider) {
    // create only forwards to the constructor. Null providers are not caught until injectMembers
    // runs.
    return new ExaminationSubjectivTopicFragment_MembersInjector(presenterProvider, examinationListProvider, examinationEntityProvider);
  }

  @Override
  public void injectMembers(ExaminationSubjectivTopicFragment instance) {
    // The presenter is set before the data fields. If a provider throws, the later fields remain
    // unset.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectExaminationList(instance, examinationListProvider.get());
    injectExaminationEntity(instance, examinationEntityProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationSubjectivTopicFragment.mExaminationEntity")
  public static void injectExaminationEntity(ExaminationSubjectivTopicFragment instance,
      ExaminationEntity examinationEntity) {
    // The entity goes into the fragment's examinationEntity field as given, including null.
    instance.examinationEntity = examinationEntity;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationSubjectivTopicFragment.mExaminationList")
  public static void injectExaminationList(ExaminationSubjectivTopicFragment instance,
      List<ExaminationEntity> examinationList) {
    // No copy is taken: examinationList points at the provider's list instance.
    instance.examinationList = examinationList;
  }
}
