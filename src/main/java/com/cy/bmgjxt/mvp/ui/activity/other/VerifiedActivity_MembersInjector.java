/*
 * Supplies VerifiedActivity with the presenter that onActivityResult uses to submit verification.
 * It is fetched from the stored provider and written through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.other.VerifiedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifiedActivity_MembersInjector implements MembersInjector<VerifiedActivity> {
  private final Provider<VerifiedPresenter> presenterProvider;

  public VerifiedActivity_MembersInjector(Provider<VerifiedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifiedActivity> create(
      Provider<VerifiedPresenter> presenterProvider) {
    return new VerifiedActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifiedActivity instance) {
    // Each call to injectMembers asks the provider again.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
