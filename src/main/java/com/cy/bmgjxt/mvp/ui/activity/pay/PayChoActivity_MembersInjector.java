/*
 * Supplies the activity's presenter: injectMembers takes a value from the held provider on each
 * call and stores it through BaseActivity's presenter injector, so whether instances are shared
 * depends on the provider given.
 */
package com.cy.bmgjxt.mvp.ui.activity.pay;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.pay.PayChoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayChoActivity_MembersInjector implements MembersInjector<PayChoActivity> {
  private final Provider<PayChoPresenter> mPresenterProvider;

  public PayChoActivity_MembersInjector(Provider<PayChoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayChoActivity> create(Provider<PayChoPresenter> mPresenterProvider) {
    return new PayChoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayChoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
