/*
 * Dagger factory for ExaminationMultipleSelectModel. get() first builds the model through
 * newInstance with the repository manager. It then sets gson and application using the static
 * helpers of the model's MembersInjector. Every get() reads each provider once and returns a fresh
 * model, with no caching in the factory. create just bundles the three providers into a new
 * factory.
 */
package com.cy.bmgjxt.mvp.model.examination.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExaminationMultipleSelectModel_Factory implements Factory<ExaminationMultipleSelectModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ExaminationMultipleSelectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ExaminationMultipleSelectModel get() {
        // Constructor injection happens before field injection, so the injected fields are null
        // during the constructor.
        ExaminationMultipleSelectModel instance = newInstance(repositoryManagerProvider.get());
        // The same static helpers are used by injectMembers, so a factory-built model and a
        // member-injected one end up with the same fields set.
        ExaminationMultipleSelectModel_MembersInjector.injectGson(instance, gsonProvider.get());
        ExaminationMultipleSelectModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static ExaminationMultipleSelectModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ExaminationMultipleSelectModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Runs the constructor only. The gson and application fields stay null until they are
     * injected.
     */
    public static ExaminationMultipleSelectModel newInstance(IRepositoryManager repositoryManager) {
        return new ExaminationMultipleSelectModel(repositoryManager);
    }
}
