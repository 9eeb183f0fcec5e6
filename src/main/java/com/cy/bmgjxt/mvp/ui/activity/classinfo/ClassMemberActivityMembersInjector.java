/*
 * Fills three fields of the class member activity: the inherited presenter, a RecyclerView layout
 * manager and a list of class member items. All three providers are set at construction.
 * injectMembers asks each provider once, in the order presenter, layout manager, list, and writes
 * the values through the base activity's injector and the two static helpers.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassMemberPresenter;
import com.cy.bmgjxt.mvp.ui.entity.ClassMemberMultiItem;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.List;

import javax.inject.Provider;

// 班级成员
public final class ClassMemberActivityMembersInjector implements MembersInjector<ClassMemberActivity> {
  private final Provider<ClassMemberPresenter> presenterProvider;

  /**
   * Supplies the layout manager that the activity's member list is expected to use.
   */
  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  /**
   * Supplies the list object that becomes the activity's items field; whether it starts empty
   * depends on the bound provider.
   */
  private final Provider<List<ClassMemberMultiItem>> mClassMemberItemProvider;

  public ClassMemberActivityMembersInjector(Provider<ClassMemberPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<ClassMemberMultiItem>> mClassMemberItemProvider) {
    this.presenterProvider = presenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mClassMemberItemProvider = mClassMemberItemProvider;
  }

  public static MembersInjector<ClassMemberActivity> create(
      Provider<ClassMemberPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<ClassMemberMultiItem>> mClassMemberItemProvider) {
    return new ClassMemberActivityMembersInjector(presenterProvider, mLayoutManagerProvider, mClassMemberItemProvider);
  }

  @Override
  public void injectMembers(ClassMemberActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    // Called last, so the presenter and layout manager are already in place when the item list is
    // set.
    injectMClassMemberItem(instance, mClassMemberItemProvider.get());
  }

  /**
   * Sets the activity's layoutManager field directly, so that field must stay reachable from this
   * package.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassMemberActivity.mLayoutManager")
  public static void injectMLayoutManager(ClassMemberActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.layoutManager = mLayoutManager;
  }

  /**
   * Sets the activity's items field directly; the same list object from the provider is stored,
   * not a copy made here.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassMemberActivity.mClassMemberItem")
  public static void injectMClassMemberItem(ClassMemberActivity instance,
      List<ClassMemberMultiItem> mClassMemberItem) {
    instance.items = mClassMemberItem;
  }
}
