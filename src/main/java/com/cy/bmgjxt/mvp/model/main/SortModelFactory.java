/*
 * Builds SortModel instances for dependency injection. get() constructs the model from the
 * repository manager provider, then sets Gson and Application through SortModelMembersInjector.
 * The static create and newInstance methods give callers the factory or a model without field
 * injection.
 */
package com.cy.bmgjxt.mvp.model.main;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortModelFactory implements Factory<SortModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SortModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Stores the providers only; none is called until get() runs.
     */
    public static SortModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SortModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The model returned here has mGson and mApplication still null, because field injection is
     * done only in get().
     */
    public static SortModel newInstance(IRepositoryManager repositoryManager) {
        return new SortModel(repositoryManager);
    }

    @Override
    public SortModel get() {
        // Construction has to precede the setters, which need an instance. Every call queries the
        // providers anew and yields a new model.
        SortModel instance = newInstance(repositoryManagerProvider.get());
        SortModelMembersInjector.injectMGson(instance, gsonProvider.get());
        SortModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
