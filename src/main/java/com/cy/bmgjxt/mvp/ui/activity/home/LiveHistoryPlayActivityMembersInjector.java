/*
 * Sets only the presenter of a LiveHistoryPlayActivity: the stored provider is asked for a value
 * on each injectMembers call, and the base-activity injector writes it into the inherited field.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.home.LiveHistoryPlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveHistoryPlayActivityMembersInjector implements MembersInjector<LiveHistoryPlayActivity> {
  private final Provider<LiveHistoryPlayPresenter> presenterProvider;

  public LiveHistoryPlayActivityMembersInjector(
      Provider<LiveHistoryPlayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveHistoryPlayActivity> create(
      Provider<LiveHistoryPlayPresenter> presenterProvider) {
    return new LiveHistoryPlayActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveHistoryPlayActivity instance) {
    // An activity injected twice receives whatever the provider returns the second time.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
