/*
 * Dagger factory for the String list from ExaminationParsingModule. Both get and provideStringList
 * call the module, so each call returns a new empty ArrayList.
 */
package com.cy.bmgjxt.di.examination2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ExaminationParsingStringListProvider implements Factory<List<String>> {
  @Override
  public List<String> get() {
    return provideStringList();
  }

  public static ExaminationParsingStringListProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<String> provideStringList() {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(ExaminationParsingModule.provideStringList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder lazily builds the one factory instance on the first create call, thread-safely.
   */
  private static final class InstanceHolder {
    private static final ExaminationParsingStringListProvider INSTANCE = new ExaminationParsingStringListProvider();
  }
}
