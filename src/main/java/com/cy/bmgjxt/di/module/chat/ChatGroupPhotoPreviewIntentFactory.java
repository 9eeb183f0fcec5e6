/*
 * Dagger factory for the PhotoPreviewIntent used on the group chat screen. get reads the
 * FileUploadAltContract.View2 from its provider and hands it to the static
 * providePhotoPreviewIntent. That method calls ChatGroupModule and throws if the result is null,
 * turning a bad module return into an immediate failure instead of a later null dereference.
 */
package com.cy.bmgjxt.di.module.chat;

import com.cy.bmgjxt.upload.FileUploadAltContract;
import com.cy.bmgjxt.mvp.ui.widget.photopreview.PhotoPreviewIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatGroupPhotoPreviewIntentFactory implements Factory<PhotoPreviewIntent> {
  private final Provider<FileUploadAltContract.View2> viewProvider;

  public ChatGroupPhotoPreviewIntentFactory(Provider<FileUploadAltContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PhotoPreviewIntent get() {
    return providePhotoPreviewIntent(viewProvider.get());
  }

  public static ChatGroupPhotoPreviewIntentFactory create(
      Provider<FileUploadAltContract.View2> viewProvider) {
    return new ChatGroupPhotoPreviewIntentFactory(viewProvider);
  }

  public static PhotoPreviewIntent providePhotoPreviewIntent(FileUploadAltContract.View2 view) {
    // The static form lets callers build the intent from a view they already hold, without going
    // through a provider.
    return Preconditions.checkNotNull(ChatGroupModule.providePhotoPreviewIntent(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
