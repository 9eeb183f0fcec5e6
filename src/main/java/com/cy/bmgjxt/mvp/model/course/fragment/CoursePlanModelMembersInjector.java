/*
 * Populates the Gson and Application fields of an existing CoursePlanModel. injectMembers pulls a
 * value from each provider and passes it to the static setters. CoursePlanModelFactory.get() calls
 * the same setters directly after construction.
 */
package com.cy.bmgjxt.mvp.model.course.fragment;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CoursePlanModelMembersInjector implements dagger.MembersInjector<CoursePlanModel> {
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CoursePlanModelMembersInjector(Provider<Gson> gsonProvider,
                                          Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static dagger.MembersInjector<CoursePlanModel> create(Provider<Gson> gsonProvider,
                                                Provider<Application> applicationProvider) {
        // Nothing is fetched until injectMembers runs.
        return new CoursePlanModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(CoursePlanModel instance) {
        // Each call reads both providers again and replaces the field values.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.course.fragment.CoursePlanModel.mGson")
    public static void injectGson(CoursePlanModel instance, Gson gson) {
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.course.fragment.CoursePlanModel.mApplication")
    public static void injectApplication(CoursePlanModel instance, Application application) {
        instance.application = application;
    }
}
