/*
 * Sets the Gson and Application fields of an existing HomeFeaturedModel. injectMembers takes one
 * value from each provider and passes it to the static injectGson and injectApplication, which the
 * factory also calls without an injector instance. Direct field assignment works because the
 * setters share the model's package.
 */
package com.cy.bmgjxt.mvp.model.main.fragment;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeFeaturedModel_MembersInjector implements MembersInjector<HomeFeaturedModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public HomeFeaturedModel_MembersInjector(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<HomeFeaturedModel> create(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new HomeFeaturedModel_MembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(HomeFeaturedModel instance) {
        // Gson goes in before Application, and the setters are independent of each other.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * The annotation records which model field this setter fills.
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.main.fragment.HomeFeaturedModel.mGson")
    public static void injectGson(HomeFeaturedModel instance, Gson gson) {
        instance.mGson = gson;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.main.fragment.HomeFeaturedModel.mApplication")
    public static void injectApplication(
            HomeFeaturedModel instance, Application application) {
        instance.mApplication = application;
    }
}
