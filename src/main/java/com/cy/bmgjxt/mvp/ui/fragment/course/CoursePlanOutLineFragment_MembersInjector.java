/*
 * Supplies a CoursePlanOutLineFragment with its CoursePlanOutLinePresenter. The Provider passed to
 * create or the constructor is kept, and each injectMembers call pulls a presenter from it and
 * hands it to the base-fragment injector.
 */
package com.cy.bmgjxt.mvp.ui.fragment.course;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.course.fragment.CoursePlanOutLinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePlanOutLineFragment_MembersInjector implements MembersInjector<CoursePlanOutLineFragment> {
  private final Provider<CoursePlanOutLinePresenter> presenterProvider;

  public CoursePlanOutLineFragment_MembersInjector(Provider<CoursePlanOutLinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoursePlanOutLineFragment> create(
      Provider<CoursePlanOutLinePresenter> presenterProvider) {
    return new CoursePlanOutLineFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoursePlanOutLineFragment instance) {
    // The presenter comes from the provider only at this point, on every call.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
