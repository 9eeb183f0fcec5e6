/*
 * Fills a ClassFragment's injected members from two stored providers. The presenter goes through
 * the shared base fragment injector, and the list adapter goes through the static injectAdapter,
 * which writes the classAdapter field directly. The constructor and create(...) only keep the
 * providers, so nothing is obtained until injectMembers(...) runs.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.adapter.ClassListAdapter;
import com.cy.bmgjxt.mvp.presenter.main.ClassPresenter;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the presenter through the base fragment injector, then the adapter field. get() is called
 * on both providers every time injectMembers(...) runs.
 */
public final class ClassFragment_MembersInjector implements dagger.MembersInjector<ClassFragment> {
  private final Provider<ClassPresenter> presenterProvider;

  private final Provider<ClassListAdapter> adapterProvider;

  public ClassFragment_MembersInjector(Provider<ClassPresenter> presenterProvider,
      Provider<ClassListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static dagger.MembersInjector<ClassFragment> create(Provider<ClassPresenter> presenterProvider,
      Provider<ClassListAdapter> adapterProvider) {
    return new ClassFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ClassFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.main.ClassFragment.mAdapter")
  public static void injectAdapter(ClassFragment instance, ClassListAdapter adapter) {
    // Static, so component code can set this field without building an injector; whatever adapter
    // is passed, null included, is stored as given.
    instance.classAdapter = adapter;
  }
}
