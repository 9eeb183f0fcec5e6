/*
 * Fills two fields of the class teacher info activity: the inherited presenter and the list
 * adapter. Both providers are set at construction. injectMembers takes one of each, sets the
 * presenter through the base activity's injector, then sets the adapter with injectAdapter.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.adapter.ClassTeaInfoAdapter;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassTeaInfoPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

// 班级教师信息
public final class ClassTeaInfoActivityMembersInjector implements MembersInjector<ClassTeaInfoActivity> {
  private final Provider<ClassTeaInfoPresenter> presenterProvider;

  private final Provider<ClassTeaInfoAdapter> adapterProvider;

  public ClassTeaInfoActivityMembersInjector(Provider<ClassTeaInfoPresenter> presenterProvider,
      Provider<ClassTeaInfoAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ClassTeaInfoActivity> create(
      Provider<ClassTeaInfoPresenter> presenterProvider,
      Provider<ClassTeaInfoAdapter> adapterProvider) {
    return new ClassTeaInfoActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ClassTeaInfoActivity instance) {
    // The presenter goes in first, then the adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the activity's adapter field directly, so the field must stay visible within this
   * package; it can also be used alone to set only the adapter.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassTeaInfoActivity.mAdapter")
  public static void injectAdapter(ClassTeaInfoActivity instance, ClassTeaInfoAdapter adapter) {
    instance.adapter = adapter;
  }
}
