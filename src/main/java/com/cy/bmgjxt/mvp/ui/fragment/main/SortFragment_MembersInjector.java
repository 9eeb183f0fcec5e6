/*
 * Supplies a SortFragment's presenter from the stored provider, leaving the field write to the
 * shared base fragment injector.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.main.SortPresenter;

import javax.inject.Provider;

/**
 * Injects only the presenter, through the base fragment injector. The provider is read on every
 * injectMembers(...) call.
 */
public final class SortFragment_MembersInjector implements dagger.MembersInjector<SortFragment> {
  private final Provider<SortPresenter> presenterProvider;

  public SortFragment_MembersInjector(Provider<SortPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as calling the constructor: only the provider is kept, and no presenter is obtained until
   * a fragment is injected.
   */
  public static dagger.MembersInjector<SortFragment> create(Provider<SortPresenter> presenterProvider) {
    return new SortFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SortFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
