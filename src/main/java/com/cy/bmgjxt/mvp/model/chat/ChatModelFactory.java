/*
 * Dagger factory producing ChatModel instances from a provider of IRepositoryManager.
 */
package com.cy.bmgjxt.mvp.model.chat;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatModelFactory implements Factory<ChatModel> {
    private final Provider<IRepositoryManager> provider;

    public ChatModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    public static ChatModelFactory create(Provider<IRepositoryManager> provider) {
        return new ChatModelFactory(provider);
    }

    /**
     * Builds a model from a manager the caller already holds, bypassing the provider.
     */
    public static ChatModel newInstance(IRepositoryManager repositoryManager) {
        return new ChatModel(repositoryManager);
    }

    /**
     * Each call fetches a manager and returns a new ChatModel.
     */
    @Override 
    public ChatModel get() {
        return newInstance(provider.get());
    }
}
