/*
 * Wires a HomeCraftsmanshipFragment with its presenter and two adapters. The three providers are
 * held from construction or create. Each injectMembers call takes one value from each provider,
 * sets the presenter through the shared base-fragment injector, then sets the craftsman and course
 * adapters through the two static setters. Those setters share no state, so either can also be
 * called alone to give the fragment one adapter without a provider.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main.fragment;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.adapter.CraftsmanAdapter;
import com.cy.bmgjxt.adapter.CraftsmanCourseAdapter;
import com.cy.bmgjxt.mvp.presenter.main.fragment.HomeCraftsmanshipPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeCraftsmanshipFragmentMembersInjector implements MembersInjector<HomeCraftsmanshipFragment> {
  private final Provider<HomeCraftsmanshipPresenter> presenterProvider;

  private final Provider<CraftsmanAdapter> craftsmanAdapterProvider;

  private final Provider<CraftsmanCourseAdapter> courseAdapterProvider;

  public HomeCraftsmanshipFragmentMembersInjector(
      Provider<HomeCraftsmanshipPresenter> presenterProvider,
      Provider<CraftsmanAdapter> craftsmanAdapterProvider,
      Provider<CraftsmanCourseAdapter> courseAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.craftsmanAdapterProvider = craftsmanAdapterProvider;
    this.courseAdapterProvider = courseAdapterProvider;
  }

  public static MembersInjector<HomeCraftsmanshipFragment> create(
      Provider<HomeCraftsmanshipPresenter> presenterProvider,
      Provider<CraftsmanAdapter> craftsmanAdapterProvider,
      Provider<CraftsmanCourseAdapter> courseAdapterProvider) {
    return new HomeCraftsmanshipFragmentMembersInjector(presenterProvider, craftsmanAdapterProvider, courseAdapterProvider);
  }

  @Override
  public void injectMembers(HomeCraftsmanshipFragment instance) {
    // Each provider's get() is called once per injection, in this order: presenter, craftsman
    // adapter, course adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectCraftsmanAdapter(instance, craftsmanAdapterProvider.get());
    injectCourseAdapter(instance, courseAdapterProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeCraftsmanshipFragment.mCourseAdapter")
  public static void injectCourseAdapter(HomeCraftsmanshipFragment instance,
      CraftsmanCourseAdapter courseAdapter) {
    // Writes straight into the fragment's courseAdapter field, which therefore cannot be private.
    instance.courseAdapter = courseAdapter;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeCraftsmanshipFragment.mCraftsmanAdapter")
  public static void injectCraftsmanAdapter(HomeCraftsmanshipFragment instance,
      CraftsmanAdapter craftsmanAdapter) {
    // This is the same kind of direct write, for craftsmanAdapter. Renaming either fragment field
    // means changing the matching setter here.
    instance.craftsmanAdapter = craftsmanAdapter;
  }
}
