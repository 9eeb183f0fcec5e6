/*
 * Writes the Gson and Application fields of an already built CourseCommonModel. injectMembers
 * pulls one value from each stored provider and hands it to the static setters. The factory also
 * calls those setters directly after construction.
 */
package com.cy.bmgjxt.mvp.model.course;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CourseCommonModelMembersInjector implements dagger.MembersInjector<CourseCommonModel> {
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CourseCommonModelMembersInjector(Provider<Gson> gsonProvider,
                                            Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static dagger.MembersInjector<CourseCommonModel> create(Provider<Gson> gsonProvider,
                                                  Provider<Application> applicationProvider) {
        return new CourseCommonModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(CourseCommonModel instance) {
        // Each call reads the providers afresh. Calling it twice replaces both fields with
        // whatever the providers return at that moment.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.course.CourseCommonModel.mGson")
    public static void injectGson(CourseCommonModel instance, Gson gson) {
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.course.CourseCommonModel.mApplication")
    public static void injectApplication(CourseCommonModel instance, Application application) {
        instance.application = application;
    }
}
