/*
 * Builds a TeaShowModel in two steps. The constructor takes the repository manager, and then
 * TeaShowModelMembersInjector's static setters fill mGson and mApplication. Each get() draws once
 * from each of the three providers, so whether two models share a Gson or a manager depends on how
 * those providers are scoped.
 */
package com.cy.bmgjxt.mvp.model.main.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeaShowModelFactory implements Factory<TeaShowModel> {
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TeaShowModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TeaShowModel get() {
        // Both fields are still unset while the TeaShowModel constructor runs, so code there
        // cannot rely on mGson or mApplication.
        TeaShowModel instance = newInstance(managerProvider.get());
        TeaShowModelMembersInjector.injectGson(instance, gsonProvider.get());
        TeaShowModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static TeaShowModelFactory create(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TeaShowModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    public static TeaShowModel newInstance(IRepositoryManager manager) {
        return new TeaShowModel(manager);
    }
}
