/*
 * Produces HomeModel instances for dependency injection. get() builds the model from the
 * repository manager provider, then injects Gson and Application through HomeModelMembersInjector.
 * The static create and newInstance methods give callers the factory or a model without field
 * injection.
 */
package com.cy.bmgjxt.mvp.model.main;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModelFactory implements Factory<HomeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public HomeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only keeps the providers; nothing is fetched from them until get() runs.
     */
    public static HomeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new HomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a model whose mGson and mApplication stay null, since only get() injects fields.
     */
    public static HomeModel newInstance(IRepositoryManager repositoryManager) {
        return new HomeModel(repositoryManager);
    }

    @Override
    public HomeModel get() {
        // The model must be constructed before the setters can write to it. Each call asks the
        // providers again and returns a new model.
        HomeModel instance = newInstance(repositoryManagerProvider.get());
        HomeModelMembersInjector.injectMGson(instance, gsonProvider.get());
        HomeModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
