/*
 * Fills two fields of the class notice activity: the inherited presenter and the list adapter.
 * Both providers are fixed at construction. injectMembers takes one value from each, sets the
 * presenter through the base activity's injector, then sets the adapter through the static
 * injectAdapter helper.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.adapter.ClassInformAdapter;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassInformPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

// 班级通知
public final class ClassInformActivityMembersInjector implements MembersInjector<ClassInformActivity> {
  private final Provider<ClassInformPresenter> presenterProvider;

  private final Provider<ClassInformAdapter> adapterProvider;

  public ClassInformActivityMembersInjector(Provider<ClassInformPresenter> presenterProvider,
      Provider<ClassInformAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ClassInformActivity> create(
      Provider<ClassInformPresenter> presenterProvider,
      Provider<ClassInformAdapter> adapterProvider) {
    return new ClassInformActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ClassInformActivity instance) {
    // The presenter is set before the adapter, so the base part of the activity is filled first.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes straight to the activity's adapter field, so that field has to stay visible within this
   * package; it can also be called alone to set only the adapter.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassInformActivity.mAdapter")
  public static void injectAdapter(ClassInformActivity instance,
      ClassInformAdapter adapter) {
    instance.adapter = adapter;
  }
}
