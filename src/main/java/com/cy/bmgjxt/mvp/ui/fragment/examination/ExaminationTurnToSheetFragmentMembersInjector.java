/*
 * Dagger members injector for ExaminationTurnToSheetFragment. It keeps a provider of
 * ExaminationTurnToSheetPresenter. When injectMembers runs, it gets a presenter from the provider
 * and passes it to BaseFragment_MembersInjector, which stores it as the fragment's presenter.
 */
package com.cy.bmgjxt.mvp.ui.fragment.examination;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationTurnToSheetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExaminationTurnToSheetFragmentMembersInjector implements MembersInjector<ExaminationTurnToSheetFragment> {
  private final Provider<ExaminationTurnToSheetPresenter> presenterProvider;

  public ExaminationTurnToSheetFragmentMembersInjector(
      Provider<ExaminationTurnToSheetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExaminationTurnToSheetFragment> create(
      Provider<ExaminationTurnToSheetPresenter> presenterProvider) {
    return new ExaminationTurnToSheetFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExaminationTurnToSheetFragment instance) {
    // The provider is asked on every injection, so whether fragments share a presenter depends on
    // how that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
