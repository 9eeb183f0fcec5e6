/*
 * Creates StudyCenterModel instances for dependency injection. get() constructs the model from the
 * repository manager provider, then fills its Gson and Application fields through
 * StudyCenterModelMembersInjector. The static create and newInstance methods give callers either
 * the factory or a bare model without field injection.
 */
package com.cy.bmgjxt.mvp.model.main;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyCenterModelFactory implements Factory<StudyCenterModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyCenterModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Wraps the three providers without calling them; values are pulled only inside get().
     */
    public static StudyCenterModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyCenterModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Skips field injection, so mGson and mApplication on the returned model remain null.
     */
    public static StudyCenterModel newInstance(IRepositoryManager repositoryManager) {
        return new StudyCenterModel(repositoryManager);
    }

    @Override
    public StudyCenterModel get() {
        // The instance is built before the setters run, since they need it. Each call reads every
        // provider again and returns a new model.
        StudyCenterModel instance = newInstance(repositoryManagerProvider.get());
        StudyCenterModelMembersInjector.injectMGson(instance, gsonProvider.get());
        StudyCenterModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
