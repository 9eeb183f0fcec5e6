/*
 * Sets the Gson and Application fields on a CoursePlanOutLineModel that has already been
 * constructed. injectMembers fetches from both stored providers and forwards the values to the
 * static setters. CoursePlanOutLineModelFactory.get() also calls those setters directly.
 */
package com.cy.bmgjxt.mvp.model.course.fragment;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CoursePlanOutLineModelMembersInjector implements dagger.MembersInjector<CoursePlanOutLineModel> {
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CoursePlanOutLineModelMembersInjector(Provider<Gson> gsonProvider,
                                                 Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static dagger.MembersInjector<CoursePlanOutLineModel> create(Provider<Gson> gsonProvider,
                                                       Provider<Application> applicationProvider) {
        // Holds the providers without calling them until injectMembers runs.
        return new CoursePlanOutLineModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(CoursePlanOutLineModel instance) {
        // Every call pulls fresh provider values and overwrites both fields.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.course.fragment.CoursePlanOutLineModel.mGson")
    public static void injectGson(CoursePlanOutLineModel instance, Gson gson) {
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.course.fragment.CoursePlanOutLineModel.mApplication")
    public static void injectApplication(CoursePlanOutLineModel instance, Application application) {
        instance.application = application;
    }
}
