/*
 * Populates a SearchActivity with a presenter and a CourseListAdapter, each pulled from a provider
 * stored by the constructor or by create. The presenter is handed to BaseActivity_MembersInjector,
 * and the adapter is written by the local injectAdapter.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.other.SearchPresenter;
import com.cy.bmgjxt.adapter.CourseListAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> presenterProvider;

  private final Provider<CourseListAdapter> adapterProvider;

  public SearchActivity_MembersInjector(Provider<SearchPresenter> presenterProvider,
      Provider<CourseListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<SearchPresenter> presenterProvider,
      Provider<CourseListAdapter> adapterProvider) {
    return new SearchActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Runs after the presenter is set, so mPresenter is already filled on the same instance by the
    // time the adapter is assigned.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static and public, so the adapter can be set on its own with any CourseListAdapter.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.other.SearchActivity.adapter")
  public static void injectAdapter(SearchActivity instance, CourseListAdapter adapter) {
    instance.adapter = adapter;
  }
}
