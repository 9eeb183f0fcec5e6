/*
 * Gives a DevelopingActivity its presenter. injectMembers pulls one from the stored provider and
 * hands it to BaseActivity_MembersInjector.injectMPresenter, so the field lives on the shared base
 * activity.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.other.DevelopingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevelopingActivity_MembersInjector implements MembersInjector<DevelopingActivity> {
  private final Provider<DevelopingPresenter> presenterProvider;

  public DevelopingActivity_MembersInjector(Provider<DevelopingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DevelopingActivity> create(
      Provider<DevelopingPresenter> presenterProvider) {
    return new DevelopingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DevelopingActivity instance) {
    // get() runs on every injection, so an activity injected again may receive a different
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
