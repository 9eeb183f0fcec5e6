/*
 * Injects the presenter of a MyShareRecordActivity. The constructor or create keeps a provider,
 * and each injectMembers call fetches from it and writes the result through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.other.MyShareRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyShareRecordActivity_MembersInjector implements MembersInjector<MyShareRecordActivity> {
  private final Provider<MyShareRecordPresenter> presenterProvider;

  public MyShareRecordActivity_MembersInjector(Provider<MyShareRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyShareRecordActivity> create(
      Provider<MyShareRecordPresenter> presenterProvider) {
    return new MyShareRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyShareRecordActivity instance) {
    // Only the presenter is written here, and the activity's other fields are left as they were.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
