/*
 * Dagger factory for ExaminationParsingMultipleChoiceModel. get() calls newInstance with the
 * repository manager to run the constructor, then assigns gson and application through the static
 * helpers of the model's MembersInjector. Each get() reads each of the three providers once and
 * returns a new model; the factory keeps none of them. create packages the providers into a new
 * factory.
 */
package com.cy.bmgjxt.mvp.model.examination.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExaminationParsingMultipleChoiceModel_Factory implements Factory<ExaminationParsingMultipleChoiceModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ExaminationParsingMultipleChoiceModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ExaminationParsingMultipleChoiceModel get() {
        // The constructor runs before any field injection, so gson and application are still null
        // while it executes.
        ExaminationParsingMultipleChoiceModel instance = newInstance(repositoryManagerProvider.get());
        // These static helpers are shared with injectMembers, so both creation paths assign Gson
        // before Application in the same way.
        ExaminationParsingMultipleChoiceModel_MembersInjector.injectGson(instance, gsonProvider.get());
        ExaminationParsingMultipleChoiceModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static ExaminationParsingMultipleChoiceModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ExaminationParsingMultipleChoiceModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Invokes only the constructor. The two injected fields remain null until a caller injects
     * them.
     */
    public static ExaminationParsingMultipleChoiceModel newInstance(IRepositoryManager repositoryManager) {
        return new ExaminationParsingMultipleChoiceModel(repositoryManager);
    }
}
