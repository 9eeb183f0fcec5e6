/*
 * Dagger factory for ExaminationMultipleChoiceModel that builds each instance in two steps.
 * newInstance runs the constructor with the repository manager. The static setters on the
 * MembersInjector then fill the gson and application fields. Each get() call reads every provider
 * once and returns a new model; the factory itself keeps no instance. create only wraps the three
 * providers in a new factory.
 */
package com.cy.bmgjxt.mvp.model.examination.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExaminationMultipleChoiceModel_Factory implements Factory<ExaminationMultipleChoiceModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ExaminationMultipleChoiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ExaminationMultipleChoiceModel get() {
        // The constructor runs first, so the gson and application fields are still null while it
        // executes. Code inside the constructor cannot use them.
        ExaminationMultipleChoiceModel instance = newInstance(repositoryManagerProvider.get());
        // Gson is injected before Application. These static calls are the same helpers
        // injectMembers uses, so both paths set the fields identically.
        ExaminationMultipleChoiceModel_MembersInjector.injectGson(instance, gsonProvider.get());
        ExaminationMultipleChoiceModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static ExaminationMultipleChoiceModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ExaminationMultipleChoiceModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Calls the constructor without touching any provider and does no field injection. An instance
     * made here has null gson and application until something injects them.
     */
    public static ExaminationMultipleChoiceModel newInstance(IRepositoryManager repositoryManager) {
        return new ExaminationMultipleChoiceModel(repositoryManager);
    }
}
