/*
 * Dagger factory that builds a ChatGroupModel from the repository manager supplied by its stored
 * provider.
 */
package com.cy.bmgjxt.mvp.model.chat;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatGroupModelFactory implements Factory<ChatGroupModel> {
    private final Provider<IRepositoryManager> provider;

    public ChatGroupModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    public static ChatGroupModelFactory create(Provider<IRepositoryManager> provider) {
        return new ChatGroupModelFactory(provider);
    }

    public static ChatGroupModel newInstance(IRepositoryManager repositoryManager) {
        return new ChatGroupModel(repositoryManager);
    }

    /**
     * Asks the provider for a manager on every call and constructs a fresh model; the factory
     * keeps no instance between calls.
     */
    @Override 
    public ChatGroupModel get() {
        return newInstance(provider.get());
    }
}
