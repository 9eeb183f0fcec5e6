/*
 * Creates HomeChildModel instances for dependency injection. get() constructs the model from the
 * repository manager provider, then sets its Gson and Application fields through
 * HomeChildModelMembersInjector. The static create and newInstance methods give callers the
 * factory or a model without field injection.
 */
package com.cy.bmgjxt.mvp.model.main;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeChildModelFactory implements Factory<HomeChildModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public HomeChildModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Holds the providers without calling them; values are fetched only inside get().
     */
    public static HomeChildModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new HomeChildModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public HomeChildModel get() {
        // The constructor runs before the field setters, which need the instance. Each call asks
        // every provider again, so it returns a new model.
        HomeChildModel instance = newInstance(repositoryManagerProvider.get());
        HomeChildModelMembersInjector.injectMGson(instance, gsonProvider.get());
        HomeChildModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Skips field injection, so mGson and mApplication on the returned model stay null.
     */
    public static HomeChildModel newInstance(IRepositoryManager repositoryManager) {
        return new HomeChildModel(repositoryManager);
    }
}
