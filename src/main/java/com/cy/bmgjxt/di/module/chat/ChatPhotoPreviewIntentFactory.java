/*
 * Dagger factory for the chat screen's PhotoPreviewIntent. get obtains a FileUploadContract.View2
 * from the stored provider and passes it to the static providePhotoPreviewIntent. That method
 * calls ChatModule and throws if the module returns null. The factory adds no caching, so any
 * reuse comes from the scope on the module method.
 */
package com.cy.bmgjxt.di.module.chat;

import com.cy.bmgjxt.upload.FileUploadContract;
import com.cy.bmgjxt.mvp.ui.widget.photopreview.PhotoPreviewIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatPhotoPreviewIntentFactory implements Factory<PhotoPreviewIntent> {
  private final Provider<FileUploadContract.View2> chatProvider;

  public ChatPhotoPreviewIntentFactory(Provider<FileUploadContract.View2> chatProvider) {
    this.chatProvider = chatProvider;
  }

  @Override
  public PhotoPreviewIntent get() {
    // Reading the provider here, rather than in the constructor, delays view lookup until the
    // intent is actually needed.
    return providePhotoPreviewIntent(chatProvider.get());
  }

  public static ChatPhotoPreviewIntentFactory create(
      Provider<FileUploadContract.View2> chatProvider) {
    return new ChatPhotoPreviewIntentFactory(chatProvider);
  }

  public static PhotoPreviewIntent providePhotoPreviewIntent(FileUploadContract.View2 view) {
    return Preconditions.checkNotNull(ChatModule.providePhotoPreviewIntent(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
