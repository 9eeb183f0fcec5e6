/*
 * Creates MyCourseCollectionModel instances on request. get() passes the repository manager to the
 * constructor, then sets the Gson and Application fields using
 * MyCourseCollectionModelMembersInjector's static methods, so the caller receives a model with all
 * three dependencies in place. The providers are stored as given and queried only inside get(),
 * once each per call.
 */
package com.cy.bmgjxt.mvp.model.course;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCourseCollectionModelFactory implements Factory<MyCourseCollectionModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public MyCourseCollectionModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
                                          Provider<Gson> gsonProvider,
                                          Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MyCourseCollectionModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                        Provider<Gson> gsonProvider,
                                                        Provider<Application> applicationProvider) {
        return new MyCourseCollectionModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Leaves gson and application unset, so callers using this path must inject them separately.
     */
    public static MyCourseCollectionModel newInstance(IRepositoryManager repositoryManager) {
        return new MyCourseCollectionModel(repositoryManager);
    }

    @Override
    public MyCourseCollectionModel get() {
        MyCourseCollectionModel instance = newInstance(repositoryManagerProvider.get());
        // This must follow construction, because the instance has to exist before its fields can
        // be written.
        MyCourseCollectionModelMembersInjector.injectGson(instance, gsonProvider.get());
        MyCourseCollectionModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
