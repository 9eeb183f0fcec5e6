/*
 * Sets the two injected fields on an existing ClassModel from Gson and Application providers. The
 * static setters write the model's package-private fields directly, which works only because this
 * class shares the model's package. injectMembers calls the setters in a fixed order, Gson first
 * and then Application.
 */
package com.cy.bmgjxt.mvp.model.main;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ClassModelMembersInjector implements MembersInjector<ClassModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ClassModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<ClassModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ClassModelMembersInjector(gsonProvider, applicationProvider);
    }


    /**
     * The annotation names the field this setter fills: mApplication on ClassModel.
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.main.ClassModel.mApplication")
    public static void injectMApplication(ClassModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }


    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.main.ClassModel.mGson")
    public static void injectMGson(ClassModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    @Override
    public void injectMembers(ClassModel instance) {
        // Each call pulls fresh values from the providers, so injecting the same instance twice
        // replaces both fields.
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, applicationProvider.get());
    }
}
