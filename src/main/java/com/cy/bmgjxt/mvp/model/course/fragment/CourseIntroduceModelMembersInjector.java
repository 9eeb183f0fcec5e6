/*
 * Writes Gson and Application into an already constructed CourseIntroduceModel. injectMembers
 * reads a value from each stored provider and forwards it to the static setters. Those setters
 * assign the model's package-private fields and are reused by CourseIntroduceModelFactory.get().
 */
package com.cy.bmgjxt.mvp.model.course.fragment;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CourseIntroduceModelMembersInjector implements dagger.MembersInjector<CourseIntroduceModel> {
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CourseIntroduceModelMembersInjector(Provider<Gson> gsonProvider,
                                               Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static dagger.MembersInjector<CourseIntroduceModel> create(Provider<Gson> gsonProvider,
                                                     Provider<Application> applicationProvider) {
        return new CourseIntroduceModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(CourseIntroduceModel instance) {
        // Provider values are read on each call, and both fields are replaced even if already set.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.course.fragment.CourseIntroduceModel.mGson")
    public static void injectGson(CourseIntroduceModel instance, Gson gson) {
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.course.fragment.CourseIntroduceModel.mApplication")
    public static void injectApplication(CourseIntroduceModel instance, Application application) {
        instance.application = application;
    }
}
