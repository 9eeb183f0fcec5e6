/*
 * Gives the class file activity its presenter. The provider is stored at construction, and
 * injectMembers asks it for one presenter and passes it to the base activity's injector, which
 * fills the inherited presenter field.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassFilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

// 班级文件
public final class ClassFileActivityMembersInjector implements MembersInjector<ClassFileActivity> {
  private final Provider<ClassFilePresenter> presenterProvider;

  public ClassFileActivityMembersInjector(Provider<ClassFilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory, same as calling the constructor.
   */
  public static MembersInjector<ClassFileActivity> create(
      Provider<ClassFilePresenter> presenterProvider) {
    return new ClassFileActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClassFileActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
