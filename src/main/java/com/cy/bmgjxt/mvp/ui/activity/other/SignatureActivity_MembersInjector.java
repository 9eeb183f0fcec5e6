/*
 * Injects a SignatureActivity's presenter. The provider saved at construction is asked for an
 * instance, which BaseActivity_MembersInjector.injectMPresenter stores on the shared base
 * activity.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.other.SignaturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignatureActivity_MembersInjector implements MembersInjector<SignatureActivity> {
  private final Provider<SignaturePresenter> presenterProvider;

  public SignatureActivity_MembersInjector(Provider<SignaturePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignatureActivity> create(
      Provider<SignaturePresenter> presenterProvider) {
    return new SignatureActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignatureActivity instance) {
    // Each call makes one get(), so repeated injection follows the provider's scoping.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
