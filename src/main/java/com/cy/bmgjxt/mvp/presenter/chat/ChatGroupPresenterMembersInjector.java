/*
 * Sets errorHandler, the one field-injected dependency of ChatGroupPresenter, either through
 * injectMembers or through the static setter that ChatGroupPresenterFactory calls after
 * construction.
 */
package com.cy.bmgjxt.mvp.presenter.chat;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatGroupPresenterMembersInjector implements MembersInjector<ChatGroupPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ChatGroupPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ChatGroupPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ChatGroupPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ChatGroupPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.presenter.chat.ChatGroupPresenter.mErrorHandler")
  public static void injectErrorHandler(ChatGroupPresenter instance, RxErrorHandler errorHandler) {
    // Writes the package-private field directly, which works only while this class stays in the
    // presenter's package.
    instance.errorHandler = errorHandler;
  }
}
