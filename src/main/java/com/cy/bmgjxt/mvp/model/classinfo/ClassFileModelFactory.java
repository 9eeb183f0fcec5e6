/*
 * Dagger factory for ClassFileModel. get constructs a model from the repository manager, then
 * injects Gson and Application through ClassFileModelMembersInjector.
 */
package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassFileModelFactory implements Factory<ClassFileModel> {
    /**
     * Provides the constructor's IRepositoryManager; the other two providers feed field injection.
     */
    private final Provider<IRepositoryManager> coreProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ClassFileModelFactory(Provider<IRepositoryManager> coreProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.coreProvider = coreProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }


    public static ClassFileModelFactory create(Provider<IRepositoryManager> coreProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ClassFileModelFactory(coreProvider, gsonProvider, applicationProvider);
    }


    /**
     * Runs the constructor alone, leaving both injected fields null.
     */
    public static ClassFileModel newInstance(IRepositoryManager repositoryManager) {
        return new ClassFileModel(repositoryManager);
    }

    /**
     * Returns a new instance per call and fetches one value from each provider, in the order
     * manager, Gson, Application. Field injection needs the constructed instance, so it comes
     * second.
     */
    @Override
    public ClassFileModel get() {
        ClassFileModel instance = newInstance(this.coreProvider.get());
        ClassFileModelMembersInjector.injectMGson(instance, this.gsonProvider.get());
        ClassFileModelMembersInjector.injectMApplication(instance, this.applicationProvider.get());

        return instance;
    }
}
