/*
 * Fills a CraftsmanNewsActivity with its presenter and a CraftsmanNewsAdapter2 taken from the
 * providers passed to create or the constructor. On every call, injectMembers fetches a value from
 * each provider, hands the presenter to the base-activity injector, then stores the adapter
 * through injectAdapter.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.adapter.CraftsmanNewsAdapter2;
import com.cy.bmgjxt.mvp.presenter.home.CraftsmanNewsPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CraftsmanNewsActivityMembersInjector implements MembersInjector<CraftsmanNewsActivity> {
  private final Provider<CraftsmanNewsPresenter> presenterProvider;

  private final Provider<CraftsmanNewsAdapter2> adapterProvider;

  public CraftsmanNewsActivityMembersInjector(Provider<CraftsmanNewsPresenter> presenterProvider,
      Provider<CraftsmanNewsAdapter2> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CraftsmanNewsActivity> create(
      Provider<CraftsmanNewsPresenter> presenterProvider,
      Provider<CraftsmanNewsAdapter2> adapterProvider) {
    return new CraftsmanNewsActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CraftsmanNewsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.home.CraftsmanNewsActivity.mAdapter")
  public static void injectAdapter(CraftsmanNewsActivity instance,
      CraftsmanNewsAdapter2 adapter) {
    // Overwrites any adapter already on the activity, so injecting the same instance twice
    // replaces the first adapter with whatever the provider returns next.
    instance.adapter = adapter;
  }
}
