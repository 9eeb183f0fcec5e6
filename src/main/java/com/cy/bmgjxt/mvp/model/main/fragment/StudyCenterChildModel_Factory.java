/*
 * Builds StudyCenterChildModel instances. get constructs the model through newInstance with the
 * repository manager, then sets its Gson and Application fields through the static setters of
 * StudyCenterChildModelMembersInjector. create wraps the constructor, and newInstance alone
 * constructs a model without field injection.
 */
package com.cy.bmgjxt.mvp.model.main.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyCenterChildModel_Factory implements Factory<StudyCenterChildModel> {
    /**
     * Only this provider feeds the constructor; the remaining two feed field injection.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyCenterChildModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StudyCenterChildModel get() {
        // Every call builds a new model and draws once from each provider.
        StudyCenterChildModel instance = newInstance(repositoryManagerProvider.get());
        // The setters run after construction, so the fields exist only once the constructor has
        // returned.
        StudyCenterChildModelMembersInjector.injectGson(instance, gsonProvider.get());
        StudyCenterChildModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static StudyCenterChildModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new StudyCenterChildModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The returned model has null mGson and mApplication until they are injected.
     */
    public static StudyCenterChildModel newInstance(IRepositoryManager repositoryManager) {
        return new StudyCenterChildModel(repositoryManager);
    }
}
