/*
 * Injects Gson and Application into a CourseModuleModel that has already been constructed. The
 * instance method draws from the stored providers. The static setters take values directly and are
 * shared with CourseModuleModelFactory.get().
 */
package com.cy.bmgjxt.mvp.model.course;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CourseModuleModelMembersInjector implements dagger.MembersInjector<CourseModuleModel> {
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CourseModuleModelMembersInjector(Provider<Gson> gsonProvider,
                                            Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static dagger.MembersInjector<CourseModuleModel> create(Provider<Gson> gsonProvider,
                                                  Provider<Application> applicationProvider) {
        return new CourseModuleModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(CourseModuleModel instance) {
        // Each run asks both providers again and overwrites the fields, so repeated calls leave
        // the latest provider values in place.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.course.CourseModuleModel.mGson")
    public static void injectGson(CourseModuleModel instance, Gson gson) {
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.course.CourseModuleModel.mApplication")
    public static void injectApplication(CourseModuleModel instance, Application application) {
        instance.application = application;
    }
}
