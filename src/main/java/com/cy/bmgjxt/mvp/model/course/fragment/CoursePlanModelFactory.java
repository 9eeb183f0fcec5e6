/*
 * Builds CoursePlanModel instances: get() calls the constructor with the repository manager, then
 * sets the Gson and Application fields through CoursePlanModelMembersInjector. Each call returns a
 * separate model and asks each provider for a value at that time.
 */
package com.cy.bmgjxt.mvp.model.course.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 教学计划
 */
public final class CoursePlanModelFactory implements Factory<CoursePlanModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CoursePlanModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
                                  Provider<Gson> gsonProvider,
                                  Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Equivalent to the constructor: the providers are kept, not called.
     */
    public static CoursePlanModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                Provider<Gson> gsonProvider,
                                                Provider<Application> applicationProvider) {
        return new CoursePlanModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Construction only, so gson and application remain unset here.
     */
    public static CoursePlanModel newInstance(IRepositoryManager repositoryManager) {
        return new CoursePlanModel(repositoryManager);
    }

    @Override
    public CoursePlanModel get() {
        CoursePlanModel instance = newInstance(repositoryManagerProvider.get());
        // Field injection has to come after the constructor, so neither field is available during
        // construction.
        CoursePlanModelMembersInjector.injectGson(instance, gsonProvider.get());
        CoursePlanModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
