/*
 * Supplies CourseIntroduceModel instances. get() builds the model around the repository manager,
 * then uses CourseIntroduceModelMembersInjector to set Gson and Application, so the caller
 * receives a model with all dependencies in place. Each call creates a new object and queries the
 * three providers afresh.
 */
package com.cy.bmgjxt.mvp.model.course.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 课程简介
 */
public final class CourseIntroduceModelFactory implements Factory<CourseIntroduceModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CourseIntroduceModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
                                       Provider<Gson> gsonProvider,
                                       Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only stores the providers; none is called until get().
     */
    public static CourseIntroduceModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                     Provider<Gson> gsonProvider,
                                                     Provider<Application> applicationProvider) {
        return new CourseIntroduceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a model whose gson and application are still unset.
     */
    public static CourseIntroduceModel newInstance(IRepositoryManager repositoryManager) {
        return new CourseIntroduceModel(repositoryManager);
    }

    @Override
    public CourseIntroduceModel get() {
        CourseIntroduceModel instance = newInstance(repositoryManagerProvider.get());
        // This runs after construction, so the constructor never sees these fields filled.
        CourseIntroduceModelMembersInjector.injectGson(instance, gsonProvider.get());
        CourseIntroduceModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
