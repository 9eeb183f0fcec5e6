/*
 * Gives a CraftsmanNewsDetailsActivity its presenter and nothing else: the single provider is
 * stored at construction and queried in injectMembers, and the base-activity injector writes the
 * value into the inherited presenter field.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.home.CraftsmanNewsDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CraftsmanNewsDetailsActivityMembersInjector implements MembersInjector<CraftsmanNewsDetailsActivity> {
  private final Provider<CraftsmanNewsDetailsPresenter> presenterProvider;

  public CraftsmanNewsDetailsActivityMembersInjector(
      Provider<CraftsmanNewsDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CraftsmanNewsDetailsActivity> create(
      Provider<CraftsmanNewsDetailsPresenter> presenterProvider) {
    return new CraftsmanNewsDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CraftsmanNewsDetailsActivity instance) {
    // Unlike most activity injectors in this package, this one sets no adapter; only the
    // base-class presenter is assigned.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
