/*
 * Fills the Gson and Application fields of a CourseDetailsModel that already exists. injectMembers
 * takes the current value from each provider and passes it to the two static setters. The factory
 * skips injectMembers and calls those setters itself right after construction.
 */
package com.cy.bmgjxt.mvp.model.course;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CourseDetailsModelMembersInjector implements dagger.MembersInjector<CourseDetailsModel> {
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CourseDetailsModelMembersInjector(Provider<Gson> gsonProvider,
                                             Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static dagger.MembersInjector<CourseDetailsModel> create(Provider<Gson> gsonProvider,
                                                   Provider<Application> applicationProvider) {
        return new CourseDetailsModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(CourseDetailsModel instance) {
        // Provider values are fetched at call time, not when this injector is created.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.course.CourseDetailsModel.mGson")
    public static void injectGson(CourseDetailsModel instance, Gson gson) {
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.course.CourseDetailsModel.mApplication")
    public static void injectApplication(CourseDetailsModel instance, Application application) {
        instance.application = application;
    }
}
