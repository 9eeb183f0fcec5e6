/*
 * Builds HomeTrainingBaseModel instances. get constructs the model with the repository manager
 * through newInstance, then fills its Gson and Application fields through the members injector's
 * static setters. create wraps the constructor, and newInstance constructs a model without any
 * field injection.
 */
package com.cy.bmgjxt.mvp.model.main.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTrainingBaseModel_Factory implements Factory<HomeTrainingBaseModel> {
    /**
     * Only this provider is passed to the model's constructor; the Gson and Application providers
     * serve field injection.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public HomeTrainingBaseModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public HomeTrainingBaseModel get() {
        // Every call makes a new model and draws once from each provider. The fields are set only
        // after the constructor finishes.
        HomeTrainingBaseModel instance = newInstance(repositoryManagerProvider.get());
        HomeTrainingBaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
        HomeTrainingBaseModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static HomeTrainingBaseModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new HomeTrainingBaseModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The returned model still has null mGson and mApplication.
     */
    public static HomeTrainingBaseModel newInstance(IRepositoryManager repositoryManager) {
        return new HomeTrainingBaseModel(repositoryManager);
    }
}
