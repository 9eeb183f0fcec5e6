/*
 * Supplies a HomeFragment's presenter from the stored provider, leaving the field write to the
 * shared base fragment injector.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.main.HomePresenter;

import javax.inject.Provider;

/**
 * Injects only the presenter, through the base fragment injector. get() is called on each injectMembers(...)
 * call.
 */
public final class HomeFragment_MembersInjector implements dagger.MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Works the same as the constructor: only the provider is kept, and no presenter is requested
   * until a fragment is injected.
   */
  public static dagger.MembersInjector<HomeFragment> create(Provider<HomePresenter> presenterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
