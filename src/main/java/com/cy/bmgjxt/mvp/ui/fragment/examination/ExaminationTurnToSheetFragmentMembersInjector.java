package com.cy.bmgjxt.mvp.ui.fragment.examination;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationTurnToSheetPresenter;

import e.g_2;

import javax.inject.Provider;

/**
 * Sets the presenter declared on BaseFragment into an ExaminationTurnToSheetFragment.
 */
public final class ExaminationTurnToSheetFragmentMembersInjector implements g_2<ExaminationTurnToSheetFragment> {
  private final Provider<ExaminationTurnToSheetPresenter> presenterProvider;

  public ExaminationTurnToSheetFragmentMembersInjector(
      Provider<ExaminationTurnToSheetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<ExaminationTurnToSheetFragment> create(
      Provider<ExaminationTurnToSheetPresenter> presenterProvider) {
    return new ExaminationTurnToSheetFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(ExaminationTurnToSheetFragment instance) {
    // Calls presenterProvider.get() on every injection, so whether fragments share one presenter
    // depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
