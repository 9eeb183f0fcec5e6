/*
 * Dagger factory for the class notice detail screen's PhotoPreviewIntent. get pulls a
 * MessageDetailContract.View2 from the stored provider and passes it to the static
 * providePhotoPreviewIntent. That method calls ClassInformDetailsModule and throws if the module
 * returns null. No result is stored, so each get builds a new intent unless a scope wraps the
 * factory.
 */
package com.cy.bmgjxt.di.module.classinfo;

import com.cy.bmgjxt.classroom.MessageDetailContract;
import com.cy.bmgjxt.mvp.ui.widget.photopreview.PhotoPreviewIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassInformDetailsPhotoPreviewIntentFactory
    implements Factory<PhotoPreviewIntent> {
  /**
   * The view source is held as a provider, so the view is resolved at get time rather than when
   * the factory is built.
   */
  private final Provider<MessageDetailContract.View2> viewProvider;

  public ClassInformDetailsPhotoPreviewIntentFactory(
      Provider<MessageDetailContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PhotoPreviewIntent get() {
    return providePhotoPreviewIntent(viewProvider.get());
  }

  public static ClassInformDetailsPhotoPreviewIntentFactory create(
      Provider<MessageDetailContract.View2> viewProvider) {
    return new ClassInformDetailsPhotoPreviewIntentFactory(viewProvider);
  }

  public static PhotoPreviewIntent providePhotoPreviewIntent(MessageDetailContract.View2 view) {
    return Preconditions.checkNotNull(
        ClassInformDetailsModule.providePhotoPreviewIntent(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
