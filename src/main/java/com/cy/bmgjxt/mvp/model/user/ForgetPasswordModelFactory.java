/*
 * Produces ForgetPasswordModel instances: get() runs the constructor with the repository manager
 * and then has ForgetPasswordModelMembersInjector set mGson and mApplication, so neither field is
 * available during construction. Each get() builds a new model and pulls from all three providers
 * again.
 */
package com.cy.bmgjxt.mvp.model.user;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordModelFactory implements Factory<ForgetPasswordModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * The third argument, named applicationet here, is stored as applicationProvider and later
     * supplies mApplication in get().
     */
    public ForgetPasswordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationet) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationet;
    }

    @Override
    public ForgetPasswordModel get() {
        ForgetPasswordModel instance = newInstance(repositoryManagerProvider.get());
        ForgetPasswordModelMembersInjector.injectMGson(instance, gsonProvider.get());
        ForgetPasswordModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }

    public static ForgetPasswordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ForgetPasswordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructs the model without field injection, so the caller is responsible for setting mGson
     * and mApplication.
     */
    public static ForgetPasswordModel newInstance(IRepositoryManager repositoryManager) {
        return new ForgetPasswordModel(repositoryManager);
    }
}
