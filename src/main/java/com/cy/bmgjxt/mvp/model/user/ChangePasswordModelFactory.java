/*
 * Supplies ChangePasswordModel to the dependency graph in two steps. First the constructor
 * receives the repository manager, then ChangePasswordModelMembersInjector fills mGson and
 * mApplication, so those fields are null for the whole constructor. Nothing is cached between
 * calls; every get() asks the three providers again and returns a separate model.
 */
package com.cy.bmgjxt.mvp.model.user;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordModelFactory implements Factory<ChangePasswordModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ChangePasswordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The returned model has both its constructor argument and its two fields set. A caller that
     * uses newInstance instead gets a model whose mGson and mApplication stay unset.
     */
    @Override
    public ChangePasswordModel get() {
        ChangePasswordModel instance = newInstance(repositoryManagerProvider.get());
        ChangePasswordModelMembersInjector.injectMGson(instance, gsonProvider.get());
        ChangePasswordModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }

    public static ChangePasswordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChangePasswordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static ChangePasswordModel newInstance(IRepositoryManager repositoryManager) {
        return new ChangePasswordModel(repositoryManager);
    }
}
