/*
 * Creates a NewsDetailsModel by first passing the repository manager to its constructor and then
 * assigning gson and application through NewsDetailsModelMembersInjector's static setters. Each
 * get() draws once from every provider, so instances share objects only as far as the providers
 * are scoped.
 */
package com.cy.bmgjxt.mvp.model.news;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailsModelFactory implements Factory<NewsDetailsModel> {
    private final Provider<IRepositoryManager> modelProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NewsDetailsModelFactory(Provider<IRepositoryManager> modelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NewsDetailsModel get() {
        // The constructor runs before either field is assigned, so both are null inside it. A
        // NewsDetailsModel is ready to use only after get() returns.
        NewsDetailsModel instance = newInstance(modelProvider.get());
        NewsDetailsModelMembersInjector.injectGson(instance, gsonProvider.get());
        NewsDetailsModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static NewsDetailsModelFactory create(Provider<IRepositoryManager> modelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NewsDetailsModelFactory(modelProvider, gsonProvider, applicationProvider);
    }

    public static NewsDetailsModel newInstance(IRepositoryManager repositoryManager) {
        return new NewsDetailsModel(repositoryManager);
    }
}
