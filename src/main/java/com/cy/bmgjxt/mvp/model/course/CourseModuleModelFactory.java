/*
 * Produces CourseModuleModel objects for injection. get() creates the model with the repository
 * manager and then completes it by writing Gson and Application through
 * CourseModuleModelMembersInjector. Each call returns a distinct instance and reads all three
 * providers at that moment, not when the factory was built.
 */
package com.cy.bmgjxt.mvp.model.course;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseModuleModelFactory implements Factory<CourseModuleModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CourseModuleModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
                                    Provider<Gson> gsonProvider,
                                    Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Same as the constructor: it only captures the providers and calls none of them.
     */
    public static CourseModuleModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                  Provider<Gson> gsonProvider,
                                                  Provider<Application> applicationProvider) {
        return new CourseModuleModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static CourseModuleModel newInstance(IRepositoryManager repositoryManager) {
        return new CourseModuleModel(repositoryManager);
    }

    @Override
    public CourseModuleModel get() {
        // The repository manager goes through the constructor, while Gson and Application are
        // field-injected afterwards, so those two are null during construction.
        CourseModuleModel instance = newInstance(repositoryManagerProvider.get());
        CourseModuleModelMembersInjector.injectGson(instance, gsonProvider.get());
        CourseModuleModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
