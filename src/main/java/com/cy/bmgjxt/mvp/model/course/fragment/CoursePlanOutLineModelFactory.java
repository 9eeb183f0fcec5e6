/*
 * Creates CoursePlanOutLineModel instances. get() passes the repository manager to the
 * constructor, then writes Gson and Application with CoursePlanOutLineModelMembersInjector's
 * static setters, so the returned model has all three dependencies. No instance is kept; each call
 * builds a new one and queries every provider again.
 */
package com.cy.bmgjxt.mvp.model.course.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 教学大纲
 */
public final class CoursePlanOutLineModelFactory implements Factory<CoursePlanOutLineModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CoursePlanOutLineModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
                                         Provider<Gson> gsonProvider,
                                         Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only captures the providers; none is invoked before get().
     */
    public static CoursePlanOutLineModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                       Provider<Gson> gsonProvider,
                                                       Provider<Application> applicationProvider) {
        return new CoursePlanOutLineModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Bypasses field injection, leaving gson and application unset.
     */
    public static CoursePlanOutLineModel newInstance(IRepositoryManager repositoryManager) {
        return new CoursePlanOutLineModel(repositoryManager);
    }

    @Override
    public CoursePlanOutLineModel get() {
        CoursePlanOutLineModel instance = newInstance(repositoryManagerProvider.get());
        // This must come after construction, since fields can only be written on an existing
        // object.
        CoursePlanOutLineModelMembersInjector.injectGson(instance, gsonProvider.get());
        CoursePlanOutLineModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
