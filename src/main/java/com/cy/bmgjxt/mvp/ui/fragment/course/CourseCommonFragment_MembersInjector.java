/*
 * Supplies a CourseCommonFragment with its CourseCommonPresenter. The Provider given to the
 * constructor or to create is only stored. Each injectMembers call takes one presenter from it and
 * passes that presenter, with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.cy.bmgjxt.mvp.ui.fragment.course;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.course.fragment.CourseCommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCommonFragment_MembersInjector implements MembersInjector<CourseCommonFragment> {
  private final Provider<CourseCommonPresenter> presenterProvider;

  public CourseCommonFragment_MembersInjector(Provider<CourseCommonPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseCommonFragment> create(
      Provider<CourseCommonPresenter> presenterProvider) {
    return new CourseCommonFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseCommonFragment instance) {
    // The provider is read when injection runs, not when this injector is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
