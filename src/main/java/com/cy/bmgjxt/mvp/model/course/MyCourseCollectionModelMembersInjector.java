/*
 * Sets the Gson and Application fields on an existing MyCourseCollectionModel. injectMembers
 * obtains one value per provider and delegates to the static setters.
 * MyCourseCollectionModelFactory also invokes those setters right after creating a model.
 */
package com.cy.bmgjxt.mvp.model.course;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MyCourseCollectionModelMembersInjector implements dagger.MembersInjector<MyCourseCollectionModel> {
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public MyCourseCollectionModelMembersInjector(Provider<Gson> gsonProvider,
                                                  Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only wraps the providers; nothing is fetched until injectMembers runs.
     */
    public static dagger.MembersInjector<MyCourseCollectionModel> create(Provider<Gson> gsonProvider,
                                                        Provider<Application> applicationProvider) {
        return new MyCourseCollectionModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(MyCourseCollectionModel instance) {
        // Both providers are consulted on every call, and the fields are overwritten rather than
        // merged.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.course.MyCourseCollectionModel.mGson")
    public static void injectGson(MyCourseCollectionModel instance, Gson gson) {
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.course.MyCourseCollectionModel.mApplication")
    public static void injectApplication(MyCourseCollectionModel instance, Application application) {
        instance.application = application;
    }
}
