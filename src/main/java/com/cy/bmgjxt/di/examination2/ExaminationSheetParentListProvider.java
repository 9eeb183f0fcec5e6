package com.cy.bmgjxt.di.examination2;

import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Dagger factory for the SheetParent list from ExaminationModule. Both get and
 * provideSheetParentList call that module, so each call produces a new empty ArrayList with no
 * caching at this level.
 */
public final class ExaminationSheetParentListProvider implements Factory<List<ExaminationSheetEntity.SheetParent>> {
  @Override
  public List<ExaminationSheetEntity.SheetParent> get() {
    return provideSheetParentList();
  }

  public static ExaminationSheetParentListProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<ExaminationSheetEntity.SheetParent> provideSheetParentList() {
    // If the module returns null, this throws a NullPointerException carrying this message, so
    // null never reaches an injection site.
    return Preconditions.checkNotNull(ExaminationModule.provideSheetParentList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder idiom creates the one factory instance on the first create call, and JVM class
   * initialization makes that one-time and thread-safe.
   */
  private static final class InstanceHolder {
    private static final ExaminationSheetParentListProvider INSTANCE = new ExaminationSheetParentListProvider();
  }
}
