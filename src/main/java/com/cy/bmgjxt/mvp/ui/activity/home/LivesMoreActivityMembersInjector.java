/*
 * Injects a LivesMoreActivity with its presenter and a CourseAdapter, each fetched from its
 * provider every time injectMembers runs. The presenter is set by the base-activity injector, and
 * the adapter is set by injectAdapter.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.adapter.CourseAdapter;
import com.cy.bmgjxt.mvp.presenter.home.LivesMorePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LivesMoreActivityMembersInjector implements MembersInjector<LivesMoreActivity> {
  private final Provider<LivesMorePresenter> presenterProvider;

  private final Provider<CourseAdapter> adapterProvider;

  public LivesMoreActivityMembersInjector(Provider<LivesMorePresenter> presenterProvider,
      Provider<CourseAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LivesMoreActivity> create(
      Provider<LivesMorePresenter> presenterProvider,
      Provider<CourseAdapter> adapterProvider) {
    return new LivesMoreActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(LivesMoreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.home.LivesMoreActivity.mAdapter")
  public static void injectAdapter(LivesMoreActivity instance, CourseAdapter adapter) {
    // Unlike the sibling injectors, this one stores the adapter in the activity's historyAdapter
    // field, so code that uses the injected CourseAdapter on LivesMoreActivity must read that
    // field.
    instance.historyAdapter = adapter;
  }
}
