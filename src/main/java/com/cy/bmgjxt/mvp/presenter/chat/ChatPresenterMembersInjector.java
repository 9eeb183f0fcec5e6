/*
 * Sets errorHandler, the single field-injected dependency of ChatPresenter, through injectMembers
 * or through the static setter that ChatPresenterFactory calls right after construction.
 */
package com.cy.bmgjxt.mvp.presenter.chat;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPresenterMembersInjector implements MembersInjector<ChatPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ChatPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ChatPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ChatPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ChatPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.chat.ChatPresenter.mErrorHandler")
  public static void injectErrorHandler(ChatPresenter instance, RxErrorHandler errorHandler) {
    // Assigns the package-private field directly, so this class must stay in the same package as
    // ChatPresenter.
    instance.errorHandler = errorHandler;
  }
}
