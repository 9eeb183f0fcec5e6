/*
 * Sets the two injected fields of an existing StudyCenterChildModel, mGson and mApplication, from
 * the providers it holds. injectMembers asks each provider once per call and passes the results to
 * the two static setters, which code that already has a Gson and an Application can also call
 * directly, without the providers.
 */
package com.cy.bmgjxt.mvp.model.main.fragment;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyCenterChildModelMembersInjector implements MembersInjector<StudyCenterChildModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyCenterChildModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<StudyCenterChildModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyCenterChildModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(StudyCenterChildModel instance) {
        // Every call fetches new values, so injecting the same instance twice can swap both fields
        // for other objects if the providers are unscoped. The two setters don't depend on each
        // other, so their order does not matter.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.main.fragment.StudyCenterChildModel.mGson")
    public static void injectGson(StudyCenterChildModel instance, Gson gson) {
        instance.mGson = gson;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.main.fragment.StudyCenterChildModel.mApplication")
    public static void injectApplication(StudyCenterChildModel instance, Application application) {
        instance.mApplication = application;
    }
}
