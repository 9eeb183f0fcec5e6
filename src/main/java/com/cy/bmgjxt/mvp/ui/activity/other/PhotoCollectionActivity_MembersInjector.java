/*
 * Supplies PhotoCollectionActivity with its presenter, fetched from a provider captured at
 * construction and written through BaseActivity_MembersInjector.injectMPresenter, which holds the
 * field on the shared base activity.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.other.PhotoCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoCollectionActivity_MembersInjector implements MembersInjector<PhotoCollectionActivity> {
  private final Provider<PhotoCollectionPresenter> presenterProvider;

  public PhotoCollectionActivity_MembersInjector(
      Provider<PhotoCollectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoCollectionActivity> create(
      Provider<PhotoCollectionPresenter> presenterProvider) {
    return new PhotoCollectionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhotoCollectionActivity instance) {
    // Calling injectMembers twice fetches twice, so the outcome depends on whether the provider
    // returns one instance or a new one each time.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
