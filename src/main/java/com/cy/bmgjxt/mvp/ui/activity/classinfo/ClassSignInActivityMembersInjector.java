/*
 * Gives the class sign-in activity its presenter. The provider is stored at construction, and
 * injectMembers takes one presenter from it and passes it to the base activity's injector, which
 * sets the inherited presenter field.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassSignInPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

// 班级签到
public final class ClassSignInActivityMembersInjector implements MembersInjector<ClassSignInActivity> {
  private final Provider<ClassSignInPresenter> presenterProvider;

  public ClassSignInActivityMembersInjector(Provider<ClassSignInPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that matches the constructor and returns the MembersInjector interface type.
   */
  public static MembersInjector<ClassSignInActivity> create(
      Provider<ClassSignInPresenter> presenterProvider) {
    return new ClassSignInActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClassSignInActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
