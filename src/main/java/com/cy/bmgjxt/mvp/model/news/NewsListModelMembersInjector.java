/*
 * Assigns the gson and application fields of an existing NewsListModel. injectMembers fetches one
 * value from each provider per call, and NewsListModelFactory calls the static setters directly
 * after construction.
 */
package com.cy.bmgjxt.mvp.model.news;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListModelMembersInjector implements MembersInjector<NewsListModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NewsListModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<NewsListModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NewsListModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(NewsListModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.news.NewsListModel.mGson")
    public static void injectGson(NewsListModel instance, Gson gson) {
        // gson and application have no access modifier, so this assignment works only while this
        // class shares the model's package.
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.news.NewsListModel.mApplication")
    public static void injectApplication(NewsListModel instance, Application application) {
        instance.application = application;
    }
}
