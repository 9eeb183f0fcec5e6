/*
 * Field injector for ClassDetailsModel. Two static methods assign mGson and mApplication directly;
 * this works because the fields are package-visible and this class shares their package.
 * injectMembers applies both methods with values from its providers.
 */
package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ClassDetailsModelMembersInjector implements dagger.MembersInjector<ClassDetailsModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ClassDetailsModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }


    /**
     * Returns the injector typed as dagger.MembersInjector, for callers that only need that
     * interface.
     */
    public static dagger.MembersInjector<ClassDetailsModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ClassDetailsModelMembersInjector(gsonProvider, applicationProvider);
    }


    /**
     * The annotation names the field this method writes, here mApplication.
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.classinfo.ClassDetailsModel.mApplication")
    public static void injectMApplication(ClassDetailsModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.classinfo.ClassDetailsModel.mGson")
    public static void injectMGson(ClassDetailsModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Each call asks both providers again, so the injector caches no values; Gson is set before
     * Application.
     */
    @Override
    public void injectMembers(ClassDetailsModel instance) {
        injectMGson(instance, this.gsonProvider.get());
        injectMApplication(instance, this.applicationProvider.get());
    }
}
