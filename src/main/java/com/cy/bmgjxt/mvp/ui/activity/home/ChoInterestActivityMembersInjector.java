/*
 * Fills the injected members of a ChoInterestActivity from two providers: the presenter, set
 * through the shared base-activity injector, and an InterestTagAdapter, written directly into the
 * activity's adapter field. create and the constructor only store the providers. Nothing is
 * fetched until injectMembers runs, and each run calls get on both providers again.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.adapter.InterestTagAdapter;
import com.cy.bmgjxt.mvp.presenter.home.ChoInterestPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChoInterestActivityMembersInjector implements MembersInjector<ChoInterestActivity> {
  private final Provider<ChoInterestPresenter> presenterProvider;

  private final Provider<InterestTagAdapter> adapterProvider;

  public ChoInterestActivityMembersInjector(Provider<ChoInterestPresenter> presenterProvider,
      Provider<InterestTagAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChoInterestActivity> create(
      Provider<ChoInterestPresenter> presenterProvider,
      Provider<InterestTagAdapter> adapterProvider) {
    return new ChoInterestActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChoInterestActivity instance) {
    // The presenter field sits in the base activity, so its setter comes from the base class's
    // injector rather than from this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.home.ChoInterestActivity.mAdapter")
  public static void injectAdapter(ChoInterestActivity instance, InterestTagAdapter adapter) {
    instance.adapter = adapter;
  }
}
