/*
 * Creates LoginModel objects for injection: the repository manager goes to the constructor, and
 * only afterwards are mGson and mApplication set through LoginModelMembersInjector, so the
 * constructor sees both fields as null. The factory holds providers instead of values, so every
 * get() makes a new model and reads all three providers again.
 */
package com.cy.bmgjxt.mvp.model.user;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LoginModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LoginModel get() {
        LoginModel instance = newInstance(repositoryManagerProvider.get());
        LoginModelMembersInjector.injectMGson(instance, gsonProvider.get());
        LoginModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; no model is built until get() is called.
     */
    public static LoginModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LoginModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static LoginModel newInstance(IRepositoryManager repositoryManager) {
        return new LoginModel(repositoryManager);
    }
}
