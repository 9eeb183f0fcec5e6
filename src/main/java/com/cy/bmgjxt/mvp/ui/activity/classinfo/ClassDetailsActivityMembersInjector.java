/*
 * Gives the class details activity its presenter. The provider is kept from construction, and
 * injectMembers takes one presenter from it and hands it to the base activity's injector to set
 * the inherited presenter field.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

// 班级详情页
public final class ClassDetailsActivityMembersInjector implements MembersInjector<ClassDetailsActivity> {
  private final Provider<ClassDetailsPresenter> presenterProvider;

  public ClassDetailsActivityMembersInjector(Provider<ClassDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory matching the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<ClassDetailsActivity> create(
      Provider<ClassDetailsPresenter> presenterProvider) {
    return new ClassDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClassDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
