/*
 * Builds HomeCraftsmanshipModel instances from three providers. get constructs the model through
 * newInstance with the repository manager, then fills its Gson and Application fields through the
 * members injector's static setters. create is a static shorthand for the constructor, and
 * newInstance constructs a model without any field injection.
 */
package com.cy.bmgjxt.mvp.model.main.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCraftsmanshipModel_Factory implements Factory<HomeCraftsmanshipModel> {
    /**
     * Only this provider feeds the constructor; the other two feed field injection.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public HomeCraftsmanshipModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public HomeCraftsmanshipModel get() {
        // Every call builds a new model and draws once from each provider. The fields are set only
        // after the constructor returns, so the constructor cannot use them.
        HomeCraftsmanshipModel instance = newInstance(repositoryManagerProvider.get());
        HomeCraftsmanshipModel_MembersInjector.injectGson(instance, gsonProvider.get());
        HomeCraftsmanshipModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static HomeCraftsmanshipModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new HomeCraftsmanshipModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The model returned here has mGson and mApplication still null until they are injected.
     */
    public static HomeCraftsmanshipModel newInstance(IRepositoryManager repositoryManager) {
        return new HomeCraftsmanshipModel(repositoryManager);
    }
}
