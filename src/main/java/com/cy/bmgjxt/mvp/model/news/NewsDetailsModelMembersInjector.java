/*
 * Assigns the gson and application fields of an existing NewsDetailsModel. injectMembers fetches
 * one value from each provider per call, and the static setters let NewsDetailsModelFactory set
 * the same fields right after construction.
 */
package com.cy.bmgjxt.mvp.model.news;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailsModelMembersInjector implements MembersInjector<NewsDetailsModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NewsDetailsModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<NewsDetailsModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NewsDetailsModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(NewsDetailsModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.news.NewsDetailsModel.mGson")
    public static void injectGson(NewsDetailsModel instance, Gson gson) {
        // The target fields have no access modifier, so this direct assignment compiles only while
        // this class stays in the model's package.
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.news.NewsDetailsModel.mApplication")
    public static void injectApplication(NewsDetailsModel instance, Application application) {
        instance.application = application;
    }
}
