/*
 * Injects a HomeTrainingBaseFragment with a presenter and a HomeTrainingBaseAdapter. injectMembers
 * asks each stored provider once. It writes the presenter through the base-fragment injector and
 * then the adapter through the static injectAdapter.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main.fragment;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.adapter.HomeTrainingBaseAdapter;
import com.cy.bmgjxt.mvp.presenter.main.fragment.HomeTrainingBasePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeTrainingBaseFragmentMembersInjector implements MembersInjector<HomeTrainingBaseFragment> {
  private final Provider<HomeTrainingBasePresenter> presenterProvider;

  private final Provider<HomeTrainingBaseAdapter> trainingAdapterProvider;

  public HomeTrainingBaseFragmentMembersInjector(
      Provider<HomeTrainingBasePresenter> presenterProvider,
      Provider<HomeTrainingBaseAdapter> trainingAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.trainingAdapterProvider = trainingAdapterProvider;
  }

  /**
   * Static factory equivalent to the constructor; the two providers stay unread until
   * injectMembers.
   */
  public static MembersInjector<HomeTrainingBaseFragment> create(
      Provider<HomeTrainingBasePresenter> presenterProvider,
      Provider<HomeTrainingBaseAdapter> trainingAdapterProvider) {
    return new HomeTrainingBaseFragmentMembersInjector(presenterProvider, trainingAdapterProvider);
  }

  @Override
  public void injectMembers(HomeTrainingBaseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, trainingAdapterProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeTrainingBaseFragment.mAdapter")
  public static void injectAdapter(HomeTrainingBaseFragment instance,
      HomeTrainingBaseAdapter adapter) {
    // This is a plain field write, so the fragment's adapter field must stay accessible from this
    // package.
    instance.adapter = adapter;
  }
}
