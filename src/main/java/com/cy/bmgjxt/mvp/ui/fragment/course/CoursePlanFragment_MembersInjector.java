/*
 * Injects the CoursePlanPresenter into a CoursePlanFragment. The stored Provider is queried in
 * injectMembers, and the result goes to BaseFragment_MembersInjector.injectMPresenter together
 * with the fragment instance.
 */
package com.cy.bmgjxt.mvp.ui.fragment.course;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.course.fragment.CoursePlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePlanFragment_MembersInjector implements MembersInjector<CoursePlanFragment> {
  private final Provider<CoursePlanPresenter> presenterProvider;

  public CoursePlanFragment_MembersInjector(Provider<CoursePlanPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * This static factory does the same as calling the constructor directly.
   */
  public static MembersInjector<CoursePlanFragment> create(
      Provider<CoursePlanPresenter> presenterProvider) {
    return new CoursePlanFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoursePlanFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
