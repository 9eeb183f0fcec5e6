/*
 * Creates PayChoModel objects on demand: get() calls the constructor with the repository manager
 * from its provider, then sets mGson and mApplication through PayChoModelMembersInjector before
 * returning. Because the fields are written only after construction, the constructor can't rely on
 * them. The factory stores providers, not values, so each get() yields a new model and queries all
 * three providers again.
 */
package com.cy.bmgjxt.mvp.model.pay;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayChoModelFactory implements Factory<PayChoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PayChoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PayChoModel get() {
        PayChoModel instance = newInstance(repositoryManagerProvider.get());
        PayChoModelMembersInjector.injectMGson(instance, gsonProvider.get());
        PayChoModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that only wraps the three providers; no model is built until get() is
     * called.
     */
    public static PayChoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PayChoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static PayChoModel newInstance(IRepositoryManager repositoryManager) {
        return new PayChoModel(repositoryManager);
    }
}
