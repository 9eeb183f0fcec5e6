package com.cy.bmgjxt.mvp.ui.fragment.main;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.main.StudyCenterPresenter;

import javax.inject.Provider;

/**
 * Injects only the presenter, through the base fragment injector. get() is called on the provider
 * every time injectMembers(...) runs.
 */
public final class StudyCenterFragment_MembersInjector implements dagger.MembersInjector<StudyCenterFragment> {
  private final Provider<StudyCenterPresenter> presenterProvider;

  public StudyCenterFragment_MembersInjector(Provider<StudyCenterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<StudyCenterFragment> create(
      Provider<StudyCenterPresenter> presenterProvider) {
    return new StudyCenterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudyCenterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
