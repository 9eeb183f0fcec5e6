/*
 * Sets the Gson and Application fields of an existing SortModel from two providers. The static
 * setters write the package-private fields directly, which works only from the model's package.
 * injectMembers calls them in a fixed order, Gson then Application.
 */
package com.cy.bmgjxt.mvp.model.main;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SortModelMembersInjector implements MembersInjector<SortModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SortModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<SortModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SortModelMembersInjector(gsonProvider, applicationProvider);
    }


    /**
     * The annotation identifies the field this setter writes: mApplication on SortModel.
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.main.SortModel.mApplication")
    public static void injectMApplication(SortModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }


    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.main.SortModel.mGson")
    public static void injectMGson(SortModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    @Override
    public void injectMembers(SortModel instance) {
        // Both providers are read on every call, so injecting the same instance twice overwrites
        // its fields.
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, applicationProvider.get());
    }
}
