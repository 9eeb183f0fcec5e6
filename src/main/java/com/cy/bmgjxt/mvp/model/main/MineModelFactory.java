package com.cy.bmgjxt.mvp.model.main;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MineModel. A new instance is built on every get() call.
 */
public final class MineModelFactory implements Factory<MineModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MineModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MineModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MineModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static MineModel newInstance(IRepositoryManager repositoryManager) {
        return new MineModel(repositoryManager);
    }

    @Override
    public MineModel get() {
        // mGson and mApplication are assigned only after the constructor returns, so they are null
        // during construction.
        MineModel instance = newInstance(repositoryManagerProvider.get());
        // Both providers are asked for a value each time get() runs.
        MineModelMembersInjector.injectMGson(instance, gsonProvider.get());
        MineModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
