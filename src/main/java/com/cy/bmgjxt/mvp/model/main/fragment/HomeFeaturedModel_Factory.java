/*
 * Builds HomeFeaturedModel instances from a repository manager provider plus Gson and Application
 * providers. get constructs the model through newInstance, then sets its two fields through the
 * members injector's static setters. create wraps the constructor, and newInstance alone yields a
 * model whose injected fields are still unset.
 */
package com.cy.bmgjxt.mvp.model.main.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFeaturedModel_Factory implements Factory<HomeFeaturedModel> {
    /**
     * Only this provider is used for construction; the other two serve field injection.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public HomeFeaturedModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public HomeFeaturedModel get() {
        // Every call creates a new model and draws once from each provider. The fields are
        // assigned after construction, so the constructor runs before they exist.
        HomeFeaturedModel instance = newInstance(repositoryManagerProvider.get());
        HomeFeaturedModel_MembersInjector.injectGson(instance, gsonProvider.get());
        HomeFeaturedModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static HomeFeaturedModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new HomeFeaturedModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Skips field injection, so mGson and mApplication stay null.
     */
    public static HomeFeaturedModel newInstance(IRepositoryManager repositoryManager) {
        return new HomeFeaturedModel(repositoryManager);
    }
}
