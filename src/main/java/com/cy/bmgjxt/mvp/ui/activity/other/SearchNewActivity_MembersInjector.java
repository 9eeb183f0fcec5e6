/*
 * Sets up a SearchNewActivity in two steps. First the presenter passes through
 * BaseActivity_MembersInjector.injectMPresenter into the base activity, then the local static
 * injectAdapter writes the activity's adapter field. The constructor captures the providers once,
 * and create is a plain factory for the same result.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.other.SearchNewPresenter;
import com.cy.bmgjxt.adapter.CourseListAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the presenter and mAdapter of SearchNewActivity. The adapter type is the same
 * CourseListAdapter that SearchActivity uses, and both values are pulled from providers on each call.
 */
public final class SearchNewActivity_MembersInjector implements MembersInjector<SearchNewActivity> {
  /**
   * Held for the injector's lifetime, and its get() decides whether activities share a presenter.
   */
  private final Provider<SearchNewPresenter> presenterProvider;

  private final Provider<CourseListAdapter> adapterProvider;

  public SearchNewActivity_MembersInjector(Provider<SearchNewPresenter> presenterProvider,
      Provider<CourseListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SearchNewActivity> create(
      Provider<SearchNewPresenter> presenterProvider, Provider<CourseListAdapter> adapterProvider) {
    return new SearchNewActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SearchNewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field named adapter directly, so a caller can put in a CourseListAdapter without
   * touching the presenter.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.other.SearchNewActivity.adapter")
  public static void injectAdapter(SearchNewActivity instance, CourseListAdapter adapter) {
    instance.adapter = adapter;
  }
}
