/*
 * Builds ClassModel instances for dependency injection. Each get() constructs a model from the
 * repository manager provider, then fills its Gson and Application fields through
 * ClassModelMembersInjector. The static create and newInstance methods give callers either the
 * factory itself or a bare model without field injection.
 */
package com.cy.bmgjxt.mvp.model.main;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassModelFactory implements Factory<ClassModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ClassModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only stores the three providers; no value is pulled from them until get() runs.
     */
    public static ClassModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ClassModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The model returned here keeps mGson and mApplication null, because field injection happens
     * only in get().
     */
    public static ClassModel newInstance(IRepositoryManager repositoryManager) {
        return new ClassModel(repositoryManager);
    }

    @Override
    public ClassModel get() {
        // The instance must exist before its fields can be set, so construction comes first. Every
        // call queries each provider again and builds a new model.
        ClassModel instance = newInstance(repositoryManagerProvider.get());
        ClassModelMembersInjector.injectMGson(instance, gsonProvider.get());
        ClassModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
