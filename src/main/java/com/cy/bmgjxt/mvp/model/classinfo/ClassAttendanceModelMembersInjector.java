/*
 * Fills the injected Gson and Application fields of an already constructed ClassAttendanceModel.
 * The static inject methods assign the package-visible fields directly. injectMembers calls those
 * methods with values fetched from the two providers. The factory in this package calls the static
 * methods itself rather than using an injector instance.
 */
package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ClassAttendanceModelMembersInjector implements dagger.MembersInjector<ClassAttendanceModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ClassAttendanceModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }


    public static dagger.MembersInjector<ClassAttendanceModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ClassAttendanceModelMembersInjector(gsonProvider, applicationProvider);
    }


    /**
     * The annotation records which field this method writes.
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.classinfo.ClassAttendanceModel.mApplication")
    public static void injectMApplication(ClassAttendanceModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.classinfo.ClassAttendanceModel.mGson")
    public static void injectMGson(ClassAttendanceModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Fetches a fresh value from each provider on every call and injects Gson before Application.
     */
    @Override
    public void injectMembers(ClassAttendanceModel instance) {
        injectMGson(instance, this.gsonProvider.get());

        injectMApplication(instance, this.applicationProvider.get());

    }
}
