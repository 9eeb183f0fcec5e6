/*
 * Sets a MyScoresActivity's presenter by pulling it from the provider stored at construction and
 * passing it to BaseActivity_MembersInjector.injectMPresenter, while create only wraps the
 * constructor.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.other.MyScoresPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyScoresActivity_MembersInjector implements MembersInjector<MyScoresActivity> {
  private final Provider<MyScoresPresenter> presenterProvider;

  public MyScoresActivity_MembersInjector(Provider<MyScoresPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyScoresActivity> create(
      Provider<MyScoresPresenter> presenterProvider) {
    return new MyScoresActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyScoresActivity instance) {
    // The provider is asked again on each call, so its scope decides whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
