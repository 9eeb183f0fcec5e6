package com.cy.bmgjxt.mvp.model.chat;

import com.jess.arms.e.l;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatModelFactory implements Factory<ChatModel> {
    private final Provider<l> provider;

    public ChatModelFactory(Provider<l> provider) {
        this.provider = provider;
    }

    public static ChatModelFactory create(Provider<l> provider) {
        return new ChatModelFactory(provider);
    }

    /**
     * Skips the provider. Each call, like get(), returns a new model, never a cached one.
     */
    public static ChatModel newInstance(l repositoryManager) {
        return new ChatModel(repositoryManager);
    }

    @Override 
    public ChatModel get() {
        return newInstance(provider.get());
    }
}
