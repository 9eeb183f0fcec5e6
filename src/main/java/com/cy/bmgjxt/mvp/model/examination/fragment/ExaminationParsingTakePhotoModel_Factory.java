/*
 * Dagger factory for ExaminationParsingTakePhotoModel. get() builds the model with newInstance and
 * the repository manager, then sets the Gson and Application fields through two static helpers on
 * the model's MembersInjector. Each call reads every provider once and produces a new instance,
 * with nothing cached in the factory. create wraps the three providers in a new factory.
 */
package com.cy.bmgjxt.mvp.model.examination.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExaminationParsingTakePhotoModel_Factory implements Factory<ExaminationParsingTakePhotoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ExaminationParsingTakePhotoModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ExaminationParsingTakePhotoModel get() {
        // The constructor receives only the repository manager. The other two dependencies are set
        // after it returns, so they are null inside the constructor.
        ExaminationParsingTakePhotoModel instance = newInstance(repositoryManagerProvider.get());
        ExaminationParsingTakePhotoModel_MembersInjector.injectMGson(instance, gsonProvider.get());
        ExaminationParsingTakePhotoModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }

    public static ExaminationParsingTakePhotoModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ExaminationParsingTakePhotoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Runs the constructor without any field injection, so Gson and Application start out null.
     */
    public static ExaminationParsingTakePhotoModel newInstance(IRepositoryManager repositoryManager) {
        return new ExaminationParsingTakePhotoModel(repositoryManager);
    }
}
