/*
 * Stateless Dagger factory for the class member item list. get calls the static provider, which
 * calls ClassMemberModule and throws if it returns null. create returns the one instance held in a
 * lazily loaded nested class.
 */
package com.cy.bmgjxt.di.module.classinfo;

import com.cy.bmgjxt.mvp.ui.entity.ClassMemberMultiItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ClassMemberListFactory
    implements Factory<List<ClassMemberMultiItem>> {
  @Override
  public List<ClassMemberMultiItem> get() {
    return provideClassMemberList();
  }

  public static ClassMemberListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A direct call yields a new, empty, separate list each time.
   */
  public static List<ClassMemberMultiItem> provideClassMemberList() {
    return Preconditions.checkNotNull(ClassMemberModule.provideClassMemberList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ClassMemberListFactory INSTANCE = new ClassMemberListFactory();
  }
}
