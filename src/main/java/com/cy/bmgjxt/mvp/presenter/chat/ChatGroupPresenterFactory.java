/*
 * Builds ChatGroupPresenter instances. get() constructs the presenter from the model and view
 * providers, then sets its errorHandler field through ChatGroupPresenterMembersInjector. create
 * wraps the three providers, and newInstance is the bare constructor call.
 */
package com.cy.bmgjxt.mvp.presenter.chat;

import com.cy.bmgjxt.upload.FileUploadAltContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatGroupPresenterFactory implements Factory<ChatGroupPresenter> {
  private final Provider<FileUploadAltContract.Model> modelProvider;

  private final Provider<FileUploadAltContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ChatGroupPresenterFactory(
      Provider<FileUploadAltContract.Model> modelProvider,
      Provider<FileUploadAltContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ChatGroupPresenter get() {
    ChatGroupPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The handler is set only after the constructor returns, so the constructor must not use it.
    // Each get() call builds a new presenter and takes a new value from every provider.
    ChatGroupPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ChatGroupPresenterFactory create(
      Provider<FileUploadAltContract.Model> modelProvider,
      Provider<FileUploadAltContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ChatGroupPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static ChatGroupPresenter newInstance(FileUploadAltContract.Model model,
      FileUploadAltContract.View2 rootView) {
    return new ChatGroupPresenter(model, rootView);
  }
}
