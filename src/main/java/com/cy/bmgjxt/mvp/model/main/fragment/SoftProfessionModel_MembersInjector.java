/*
 * Fills the Gson and Application fields of an existing SoftProfessionModel. injectMembers takes
 * one value from each provider and passes it to the static injectGson and injectApplication, which
 * the factory also calls directly. The setters assign the package-visible fields, which is
 * possible from the same package.
 */
package com.cy.bmgjxt.mvp.model.main.fragment;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SoftProfessionModel_MembersInjector implements MembersInjector<SoftProfessionModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SoftProfessionModel_MembersInjector(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<SoftProfessionModel> create(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SoftProfessionModel_MembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(SoftProfessionModel instance) {
        // Gson goes in first, then Application, with no dependency between the two.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * The annotation names the model field this setter writes.
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.main.fragment.SoftProfessionModel.mGson")
    public static void injectGson(SoftProfessionModel instance, Gson gson) {
        instance.mGson = gson;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.main.fragment.SoftProfessionModel.mApplication")
    public static void injectApplication(
            SoftProfessionModel instance, Application application) {
        instance.mApplication = application;
    }
}
