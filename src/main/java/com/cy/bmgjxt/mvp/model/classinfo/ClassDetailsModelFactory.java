/*
 * Dagger factory for ClassDetailsModel. It constructs the model with the repository manager from
 * coreProvider, then injects Gson and Application through ClassDetailsModelMembersInjector's
 * static methods.
 */
package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassDetailsModelFactory implements Factory<ClassDetailsModel> {
    private final Provider<IRepositoryManager> coreProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ClassDetailsModelFactory(Provider<IRepositoryManager> coreProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.coreProvider = coreProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }


    public static ClassDetailsModelFactory create(Provider<IRepositoryManager> coreProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ClassDetailsModelFactory(coreProvider, gsonProvider, applicationProvider);
    }


    /**
     * Constructor only: a model made here has null mGson and mApplication unless the caller
     * injects them.
     */
    public static ClassDetailsModel newInstance(IRepositoryManager repositoryManager) {
        return new ClassDetailsModel(repositoryManager);
    }

    /**
     * Every call builds a new model and pulls one value from each of the three providers.
     * Injection has to follow construction, since it writes fields of the new instance.
     */
    @Override
    public ClassDetailsModel get() {
        ClassDetailsModel instance = newInstance(this.coreProvider.get());
        ClassDetailsModelMembersInjector.injectMGson(instance, this.gsonProvider.get());
        ClassDetailsModelMembersInjector.injectMApplication(instance, this.applicationProvider.get());

        return instance;
    }
}
