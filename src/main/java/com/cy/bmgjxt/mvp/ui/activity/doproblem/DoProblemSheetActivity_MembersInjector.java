/*
 * Injects a DoProblemSheetActivity's presenter. The constructor or create stores a Provider, and
 * injectMembers takes one presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cy.bmgjxt.mvp.ui.activity.doproblem;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.doproblem.DoProblemSheetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoProblemSheetActivity_MembersInjector implements MembersInjector<DoProblemSheetActivity> {
  private final Provider<DoProblemSheetPresenter> presenterProvider;

  public DoProblemSheetActivity_MembersInjector(
      Provider<DoProblemSheetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DoProblemSheetActivity> create(
      Provider<DoProblemSheetPresenter> presenterProvider) {
    return new DoProblemSheetActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DoProblemSheetActivity instance) {
    // get() is called again on every injectMembers call, so whether each activity gets its own
    // presenter depends on how the Provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
