/*
 * Supplies CourseDetailsModel instances: get() builds one around the repository manager and then
 * sets its Gson and Application fields through CourseDetailsModelMembersInjector's static setters.
 * Nothing is cached here. Every get() call creates a new model and asks each of the three
 * providers for a value again.
 */
package com.cy.bmgjxt.mvp.model.course;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDetailsModelFactory implements Factory<CourseDetailsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CourseDetailsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
                                     Provider<Gson> gsonProvider,
                                     Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static CourseDetailsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                   Provider<Gson> gsonProvider,
                                                   Provider<Application> applicationProvider) {
        return new CourseDetailsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Runs the constructor alone, so a model obtained this way has no Gson or Application until
     * injected.
     */
    public static CourseDetailsModel newInstance(IRepositoryManager repositoryManager) {
        return new CourseDetailsModel(repositoryManager);
    }

    @Override
    public CourseDetailsModel get() {
        CourseDetailsModel instance = newInstance(repositoryManagerProvider.get());
        // Injection happens only after the constructor returns, so these fields are still unset
        // while it runs.
        CourseDetailsModelMembersInjector.injectGson(instance, gsonProvider.get());
        CourseDetailsModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
