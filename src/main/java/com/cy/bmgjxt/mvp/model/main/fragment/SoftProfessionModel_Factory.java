/*
 * Builds SoftProfessionModel instances from three providers. get constructs the model through
 * newInstance with the repository manager, then sets its Gson and Application fields through the
 * members injector's static setters. create is a static shorthand for the constructor, and
 * newInstance constructs a model with no field injection.
 */
package com.cy.bmgjxt.mvp.model.main.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoftProfessionModel_Factory implements Factory<SoftProfessionModel> {
    /**
     * Only this provider goes to the constructor; the other two supply field values.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SoftProfessionModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SoftProfessionModel get() {
        // Every call yields a new model and draws once from each provider. Field injection follows
        // construction, so the constructor cannot rely on those fields.
        SoftProfessionModel instance = newInstance(repositoryManagerProvider.get());
        SoftProfessionModel_MembersInjector.injectGson(instance, gsonProvider.get());
        SoftProfessionModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static SoftProfessionModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new SoftProfessionModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The model returned here keeps null mGson and mApplication until injected.
     */
    public static SoftProfessionModel newInstance(IRepositoryManager repositoryManager) {
        return new SoftProfessionModel(repositoryManager);
    }
}
