/*
 * Sets mGson and mApplication on a TeaShowModel that already exists. injectMembers pulls one value
 * from each provider per call and hands it to the matching static setter. TeaShowModelFactory
 * calls the same setters right after construction, so both paths write the fields in the same way.
 */
package com.cy.bmgjxt.mvp.model.main.fragment;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeaShowModelMembersInjector implements MembersInjector<TeaShowModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TeaShowModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<TeaShowModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TeaShowModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(TeaShowModel instance) {
        // The providers are asked again on each call, so a second injection into the same instance
        // can replace both fields with other objects when the providers are unscoped.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.main.fragment.TeaShowModel.mGson")
    public static void injectGson(TeaShowModel instance, Gson gson) {
        instance.mGson = gson;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.main.fragment.TeaShowModel.mApplication")
    public static void injectApplication(TeaShowModel instance, Application application) {
        instance.mApplication = application;
    }
}
