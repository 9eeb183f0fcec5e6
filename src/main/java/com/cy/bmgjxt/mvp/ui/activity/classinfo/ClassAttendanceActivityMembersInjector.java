/*
 * Gives the class attendance activity its presenter. The provider is held from construction, and
 * each injectMembers call takes one presenter from it and passes it to the base activity's
 * injector, which sets the inherited presenter field. Only that one field is set.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassAttendancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

// 班级考勤情况
public final class ClassAttendanceActivityMembersInjector implements MembersInjector<ClassAttendanceActivity> {
  private final Provider<ClassAttendancePresenter> presenterProvider;

  public ClassAttendanceActivityMembersInjector(Provider<ClassAttendancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<ClassAttendanceActivity> create(
      Provider<ClassAttendancePresenter> presenterProvider) {
    return new ClassAttendanceActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClassAttendanceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
