/*
 * Supplies a CraftsmanActivity with its presenter and a CraftsmanAdapter from stored providers
 * whenever injectMembers is called on it. The presenter goes through the base-activity injector
 * that the other injectors in this package also use, while the adapter is assigned by this class's
 * own static injectAdapter.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.adapter.CraftsmanAdapter;
import com.cy.bmgjxt.mvp.presenter.home.CraftsmanPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CraftsmanActivityMembersInjector implements MembersInjector<CraftsmanActivity> {
  private final Provider<CraftsmanPresenter> presenterProvider;

  private final Provider<CraftsmanAdapter> adapterProvider;

  public CraftsmanActivityMembersInjector(Provider<CraftsmanPresenter> presenterProvider,
      Provider<CraftsmanAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CraftsmanActivity> create(
      Provider<CraftsmanPresenter> presenterProvider,
      Provider<CraftsmanAdapter> adapterProvider) {
    return new CraftsmanActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CraftsmanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.home.CraftsmanActivity.mAdapter")
  public static void injectAdapter(CraftsmanActivity instance, CraftsmanAdapter adapter) {
    // The static setter can also be called on its own to swap the adapter without fetching a
    // presenter; it writes the activity's adapter field directly.
    instance.adapter = adapter;
  }
}
