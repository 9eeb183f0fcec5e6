/*
 * Hands a CourseIntroduceFragment its CourseIntroducePresenter through the base-fragment injector.
 * create and the constructor only keep the Provider. The presenter is obtained from it when
 * injectMembers runs and is passed on together with the fragment instance.
 */
package com.cy.bmgjxt.mvp.ui.fragment.course;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.course.fragment.CourseIntroducePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseIntroduceFragment_MembersInjector implements MembersInjector<CourseIntroduceFragment> {
  private final Provider<CourseIntroducePresenter> presenterProvider;

  public CourseIntroduceFragment_MembersInjector(
      Provider<CourseIntroducePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseIntroduceFragment> create(
      Provider<CourseIntroducePresenter> presenterProvider) {
    return new CourseIntroduceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseIntroduceFragment instance) {
    // There is one provider lookup per call, so injecting the same fragment twice asks the
    // provider twice.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
