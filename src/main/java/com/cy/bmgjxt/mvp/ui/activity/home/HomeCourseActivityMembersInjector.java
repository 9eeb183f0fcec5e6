/*
 * Injects a HomeCourseActivity with its presenter and a CraftsmanCourseAdapter, the same adapter
 * type that TrainingBaseDetailsActivity uses for its course list. Both providers are kept from
 * create or the constructor. injectMembers gets one value from each, passing the presenter to the
 * base-activity injector and the adapter to injectAdapter.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.adapter.CraftsmanCourseAdapter;
import com.cy.bmgjxt.mvp.presenter.home.HomeCoursePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeCourseActivityMembersInjector implements MembersInjector<HomeCourseActivity> {
  private final Provider<HomeCoursePresenter> presenterProvider;

  private final Provider<CraftsmanCourseAdapter> adapterProvider;

  public HomeCourseActivityMembersInjector(Provider<HomeCoursePresenter> presenterProvider,
      Provider<CraftsmanCourseAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HomeCourseActivity> create(
      Provider<HomeCoursePresenter> presenterProvider,
      Provider<CraftsmanCourseAdapter> adapterProvider) {
    return new HomeCourseActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(HomeCourseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.home.HomeCourseActivity.mAdapter")
  public static void injectAdapter(HomeCourseActivity instance,
      CraftsmanCourseAdapter adapter) {
    // Direct field write on an existing activity; a null adapter is stored exactly as given.
    instance.adapter = adapter;
  }
}
