/*
 * Dagger factory for the class member list's RecyclerView layout manager. get obtains a
 * ClassStudentContract.View2 from the stored provider and passes it to the static
 * provideLayoutManager. That method calls ClassMemberModule and throws if the result is null. The
 * provider is the factory's only state.
 */
package com.cy.bmgjxt.di.module.classinfo;

import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.classroom.ClassStudentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassMemberLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<ClassStudentContract.View2> viewProvider;

  public ClassMemberLayoutManagerFactory(Provider<ClassStudentContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each call resolves the view again and returns a new manager, because the factory keeps no
    // result.
    return provideLayoutManager(viewProvider.get());
  }

  public static ClassMemberLayoutManagerFactory create(
      Provider<ClassStudentContract.View2> viewProvider) {
    return new ClassMemberLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(ClassStudentContract.View2 view) {
    return Preconditions.checkNotNull(ClassMemberModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
