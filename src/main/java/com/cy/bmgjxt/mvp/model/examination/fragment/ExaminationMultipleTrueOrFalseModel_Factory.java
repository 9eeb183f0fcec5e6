/*
 * Dagger factory for ExaminationMultipleTrueOrFalseModel. get() constructs the model through
 * newInstance, passing the repository manager. It then fills gson and application with the static
 * helpers on the model's MembersInjector. Each get() call reads each provider once and returns a
 * new object; the factory itself never holds on to a model. create builds the factory from the
 * three providers.
 */
package com.cy.bmgjxt.mvp.model.examination.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExaminationMultipleTrueOrFalseModel_Factory implements Factory<ExaminationMultipleTrueOrFalseModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ExaminationMultipleTrueOrFalseModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ExaminationMultipleTrueOrFalseModel get() {
        // The constructor sees only the repository manager. The injected fields are assigned
        // afterwards, so they are null inside the constructor.
        ExaminationMultipleTrueOrFalseModel instance = newInstance(repositoryManagerProvider.get());
        // These are the same helpers injectMembers calls, so factory creation and member injection
        // set fields in the same order: Gson, then Application.
        ExaminationMultipleTrueOrFalseModel_MembersInjector.injectGson(instance, gsonProvider.get());
        ExaminationMultipleTrueOrFalseModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static ExaminationMultipleTrueOrFalseModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ExaminationMultipleTrueOrFalseModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Calls the constructor alone and leaves both injected fields null.
     */
    public static ExaminationMultipleTrueOrFalseModel newInstance(IRepositoryManager repositoryManager) {
        return new ExaminationMultipleTrueOrFalseModel(repositoryManager);
    }
}
