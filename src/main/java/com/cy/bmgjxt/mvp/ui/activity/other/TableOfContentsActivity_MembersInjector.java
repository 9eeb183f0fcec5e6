/*
 * Gives a TableOfContentsActivity its presenter by fetching from a provider held since
 * construction and passing it to BaseActivity_MembersInjector.injectMPresenter. create builds the
 * same injector as the constructor.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.other.TableOfContentsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TableOfContentsActivity_MembersInjector implements MembersInjector<TableOfContentsActivity> {
  private final Provider<TableOfContentsPresenter> presenterProvider;

  public TableOfContentsActivity_MembersInjector(
      Provider<TableOfContentsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TableOfContentsActivity> create(
      Provider<TableOfContentsPresenter> presenterProvider) {
    return new TableOfContentsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TableOfContentsActivity instance) {
    // No other field is touched, and each call fetches anew from the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
