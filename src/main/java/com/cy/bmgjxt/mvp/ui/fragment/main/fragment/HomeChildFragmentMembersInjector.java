/*
 * Fills a HomeChildFragment's dependencies: injectMembers takes one presenter and one
 * CourseListAdapter from the two providers stored at construction. It writes the presenter through
 * the base-fragment injector and the adapter through the static injectAdapter. Neither provider is
 * asked for a value until injectMembers runs; building the injector only stores them.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main.fragment;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.adapter.CourseListAdapter;
import com.cy.bmgjxt.mvp.presenter.main.HomeChildPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeChildFragmentMembersInjector implements MembersInjector<HomeChildFragment> {
  private final Provider<HomeChildPresenter> presenterProvider;

  private final Provider<CourseListAdapter> adapterProvider;

  public HomeChildFragmentMembersInjector(
      Provider<HomeChildPresenter> presenterProvider,
      Provider<CourseListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that does the same as the constructor. It only keeps the providers.
   */
  public static MembersInjector<HomeChildFragment> create(
      Provider<HomeChildPresenter> presenterProvider,
      Provider<CourseListAdapter> adapterProvider) {
    return new HomeChildFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(HomeChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeChildFragment.mAdapter")
  public static void injectAdapter(HomeChildFragment instance, CourseListAdapter adapter) {
    // This setter writes the field directly, so HomeChildFragment.adapter must stay visible within
    // this package.
    instance.adapter = adapter;
  }
}
