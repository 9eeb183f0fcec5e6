/*
 * Dagger factory for the group chat list's RecyclerView layout manager. Each get pulls a
 * FileUploadAltContract.View2 from the injected provider and passes it to the static
 * provideLayoutManager. That method delegates to ChatGroupModule and throws if the module returns
 * null. The provider is the only state, and the static method can also be called directly with a
 * view already in hand.
 */
package com.cy.bmgjxt.di.module.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.upload.FileUploadAltContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatGroupLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<FileUploadAltContract.View2> viewProvider;

  public ChatGroupLayoutManagerFactory(Provider<FileUploadAltContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is fetched again on each call, so every result is built from the activity the view
    // reports at that moment.
    return provideLayoutManager(viewProvider.get());
  }

  public static ChatGroupLayoutManagerFactory create(
      Provider<FileUploadAltContract.View2> viewProvider) {
    return new ChatGroupLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(FileUploadAltContract.View2 view) {
    return Preconditions.checkNotNull(ChatGroupModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
