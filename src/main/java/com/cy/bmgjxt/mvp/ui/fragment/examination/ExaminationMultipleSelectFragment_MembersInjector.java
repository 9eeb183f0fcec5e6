/*
 * Sets the presenter, the examination list and the single examination on
 * ExaminationMultipleSelectFragment, each drawn from a provider passed to the constructor.
 * injectMembers is the only path that calls the providers, and it does so in one fixed order:
 * presenter, then list, then entity. The static inject helpers can also be called on their own,
 * since they need nothing but the fragment and the value.
 */
package com.cy.bmgjxt.mvp.ui.fragment.examination;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationMultipleSelectPresenter;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import java.util.List;

import javax.inject.Provider;

public final class ExaminationMultipleSelectFragment_MembersInjector implements MembersInjector<ExaminationMultipleSelectFragment> {
  private final Provider<ExaminationMultipleSelectPresenter> presenterProvider;

  private final Provider<List<ExaminationEntity>> examinationListProvider;

  private final Provider<ExaminationEntity> examinationEntityProvider;

  public ExaminationMultipleSelectFragment_MembersInjector(
      Provider<ExaminationMultipleSelectPresenter> presenterProvider,
      Provider<List<ExaminationEntity>> examinationListProvider,
      Provider<ExaminationEntity> examinationEntityProvider) {
    this.presenterProvider = presenterProvider;
    this.examinationListProvider = examinationListProvider;
    this.examinationEntityProvider = examinationEntityProvider;
  }

  public static MembersInjector<ExaminationMultipleSelectFragment> create(
      Provider<ExaminationMultipleSelectPresenter> presenterProvider,
      Provider<List<ExaminationEntity>> examinationListProvider,
      Provider<ExaminationEntity> examinationEntityProvider) {
    // No checks happen here. A null provider only shows up as a NullPointerException when
    // injectMembers calls get() on it.
    return new ExaminationMultipleSelectFragment_MembersInjector(presenterProvider, examinationListProvider, examinationEntityProvider);
  }

  @Override
  public void injectMembers(ExaminationMultipleSelectFragment instance) {
    // Each provider is queried once per call. A failing get() leaves the later fields unset.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectExaminationList(instance, examinationListProvider.get());
    injectExaminationEntity(instance, examinationEntityProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationMultipleSelectFragment.mExaminationEntity")
  public static void injectExaminationEntity(ExaminationMultipleSelectFragment instance,
      ExaminationEntity examinationEntity) {
    // Direct assignment means the fragment's examination field must be reachable from this
    // package, not private.
    instance.examination = examinationEntity;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationMultipleSelectFragment.mExaminationList")
  public static void injectExaminationList(ExaminationMultipleSelectFragment instance,
      List<ExaminationEntity> examinationList) {
    instance.examinationList = examinationList;
  }
}
