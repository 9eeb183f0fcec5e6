/*
 * Dagger factory for the SheetParent list from ExaminationParsingModule. Both get and
 * provideSheetParentList delegate to that module, so each call returns a new empty ArrayList, and
 * any sharing must come from whatever scopes the binding.
 */
package com.cy.bmgjxt.di.examination2;

import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ExaminationParsingSheetParentListProvider implements Factory<List<ExaminationSheetEntity.SheetParent>> {
  @Override
  public List<ExaminationSheetEntity.SheetParent> get() {
    return provideSheetParentList();
  }

  public static ExaminationParsingSheetParentListProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<ExaminationSheetEntity.SheetParent> provideSheetParentList() {
    // If the module returns null, this throws a NullPointerException carrying this message instead
    // of injecting a null list.
    return Preconditions.checkNotNull(ExaminationParsingModule.provideSheetParentList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class delays creating the one factory instance until create is first called, and
   * JVM class initialization runs that once, thread-safely.
   */
  private static final class InstanceHolder {
    private static final ExaminationParsingSheetParentListProvider INSTANCE = new ExaminationParsingSheetParentListProvider();
  }
}
