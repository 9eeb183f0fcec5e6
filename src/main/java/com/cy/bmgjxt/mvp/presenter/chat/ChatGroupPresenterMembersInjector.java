package com.cy.bmgjxt.mvp.presenter.chat;

import dagger.internal.InjectedFieldSignature;

import e.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an existing presenter. The factory calls its static method directly.
 */
public final class ChatGroupPresenterMembersInjector implements g_2<ChatGroupPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ChatGroupPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static g_2<ChatGroupPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ChatGroupPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void a(ChatGroupPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.chat.ChatGroupPresenter.mErrorHandler")
  public static void injectErrorHandler(ChatGroupPresenter instance, RxErrorHandler errorHandler) {
    // Direct write, which requires the field to be non-private and in this package.
    instance.errorHandler = errorHandler;
  }
}
