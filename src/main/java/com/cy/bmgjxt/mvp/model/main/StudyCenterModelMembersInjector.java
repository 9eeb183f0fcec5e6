/*
 * Fills the Gson and Application fields of an existing StudyCenterModel from two providers. The
 * static setters assign the package-private fields directly, which is possible only because this
 * class shares the model's package. injectMembers applies them in a fixed order, Gson before
 * Application.
 */
package com.cy.bmgjxt.mvp.model.main;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class StudyCenterModelMembersInjector implements MembersInjector<StudyCenterModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyCenterModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<StudyCenterModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyCenterModelMembersInjector(gsonProvider, applicationProvider);
    }


    /**
     * The annotation records the field this setter fills: mApplication on StudyCenterModel.
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.main.StudyCenterModel.mApplication")
    public static void injectMApplication(StudyCenterModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }


    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.main.StudyCenterModel.mGson")
    public static void injectMGson(StudyCenterModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    @Override
    public void injectMembers(StudyCenterModel instance) {
        // Fresh values are taken from the providers on each call, so a second injection replaces
        // both fields.
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, applicationProvider.get());
    }
}
