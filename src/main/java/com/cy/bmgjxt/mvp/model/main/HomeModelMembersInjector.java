/*
 * Writes the Gson and Application fields of an existing HomeModel from two providers. The static
 * setters assign the package-private fields directly, which requires sharing the model's package.
 * injectMembers runs them in a fixed order, Gson before Application.
 */
package com.cy.bmgjxt.mvp.model.main;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeModelMembersInjector implements MembersInjector<HomeModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public HomeModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<HomeModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new HomeModelMembersInjector(gsonProvider, applicationProvider);
    }


    /**
     * The annotation names the field filled here: mApplication on HomeModel.
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.main.HomeModel.mApplication")
    public static void injectMApplication(HomeModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }


    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.main.HomeModel.mGson")
    public static void injectMGson(HomeModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    @Override
    public void injectMembers(HomeModel instance) {
        // Each call reads the providers again, so re-injecting an instance replaces both fields.
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, applicationProvider.get());
    }
}
