/*
 * Dagger factory for the one-to-one chat list's RecyclerView layout manager, keyed on
 * FileUploadContract.View2 rather than the group chat's alternate contract. get asks the stored
 * provider for the view on each call and forwards it to ChatModule. A null result from the module
 * throws instead of being returned.
 */
package com.cy.bmgjxt.di.module.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.upload.FileUploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<FileUploadContract.View2> chatProvider;

  public ChatLayoutManagerFactory(Provider<FileUploadContract.View2> chatProvider) {
    this.chatProvider = chatProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The provider is read on each call, so repeated calls can see a different view.
    return provideLayoutManager(chatProvider.get());
  }

  public static ChatLayoutManagerFactory create(Provider<FileUploadContract.View2> chatProvider) {
    return new ChatLayoutManagerFactory(chatProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(FileUploadContract.View2 view) {
    return Preconditions.checkNotNull(ChatModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
