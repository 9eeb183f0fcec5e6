/*
 * Builds a NewsListModel in two steps. The repository manager goes to the constructor, and then
 * NewsListModelMembersInjector's static setters fill gson and application. Each get() draws once
 * from each provider, so sharing between instances depends on how those providers are scoped.
 */
package com.cy.bmgjxt.mvp.model.news;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsListModelFactory implements Factory<NewsListModel> {
    private final Provider<IRepositoryManager> modelProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NewsListModelFactory(Provider<IRepositoryManager> modelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NewsListModel get() {
        // Both fields are still null while the NewsListModel constructor runs, so code there
        // cannot use them.
        NewsListModel instance = newInstance(modelProvider.get());
        NewsListModelMembersInjector.injectGson(instance, gsonProvider.get());
        NewsListModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static NewsListModelFactory create(Provider<IRepositoryManager> modelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NewsListModelFactory(modelProvider, gsonProvider, applicationProvider);
    }

    public static NewsListModel newInstance(IRepositoryManager repositoryManager) {
        return new NewsListModel(repositoryManager);
    }
}
