/*
 * Injects a CraftsmanDetailsActivity with its presenter from one provider, through the
 * base-activity injector, and with a CraftsmanNewsAdapter from a second provider, into the
 * activity's adapter field. Both providers are held for the injector's lifetime and queried once
 * per injectMembers call, presenter first. If getting the presenter fails, the adapter is never
 * set.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.adapter.CraftsmanNewsAdapter;
import com.cy.bmgjxt.mvp.presenter.home.CraftsmanDetailsPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CraftsmanDetailsActivityMembersInjector implements MembersInjector<CraftsmanDetailsActivity> {
  private final Provider<CraftsmanDetailsPresenter> presenterProvider;

  private final Provider<CraftsmanNewsAdapter> adapterProvider;

  public CraftsmanDetailsActivityMembersInjector(
      Provider<CraftsmanDetailsPresenter> presenterProvider,
      Provider<CraftsmanNewsAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CraftsmanDetailsActivity> create(
      Provider<CraftsmanDetailsPresenter> presenterProvider,
      Provider<CraftsmanNewsAdapter> adapterProvider) {
    return new CraftsmanDetailsActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CraftsmanDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Runs after the presenter assignment; the activity's adapter field is not private, which is
    // why a static setter in the same package can write it.
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.home.CraftsmanDetailsActivity.mAdapter")
  public static void injectAdapter(CraftsmanDetailsActivity instance,
      CraftsmanNewsAdapter adapter) {
    instance.adapter = adapter;
  }
}
