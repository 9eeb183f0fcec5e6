/*
 * Builds ChatPresenter instances. get() constructs the presenter from the model and view
 * providers, then sets errorHandler through ChatPresenterMembersInjector's static setter. create
 * wraps the three providers, and newInstance is the constructor call on its own.
 */
package com.cy.bmgjxt.mvp.presenter.chat;

import com.cy.bmgjxt.upload.FileUploadContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPresenterFactory implements Factory<ChatPresenter> {
  private final Provider<FileUploadContract.Model> modelProvider;

  private final Provider<FileUploadContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ChatPresenterFactory(
      Provider<FileUploadContract.Model> modelProvider,
      Provider<FileUploadContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ChatPresenter get() {
    ChatPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Injection happens only after construction, so the constructor sees a null errorHandler.
    // Every get() call returns a new presenter.
    ChatPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ChatPresenterFactory create(
      Provider<FileUploadContract.Model> modelProvider,
      Provider<FileUploadContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ChatPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static ChatPresenter newInstance(FileUploadContract.Model model,
      FileUploadContract.View2 rootView) {
    return new ChatPresenter(model, rootView);
  }
}
