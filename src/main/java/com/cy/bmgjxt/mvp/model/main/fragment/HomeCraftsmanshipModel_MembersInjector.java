/*
 * Fills the two field-injected members of an already built HomeCraftsmanshipModel. injectMembers
 * takes one value from each provider and passes it to the static injectGson and injectApplication.
 * The factory also calls these setters directly. They need no injector instance because they
 * assign the model's package-visible fields from the same package.
 */
package com.cy.bmgjxt.mvp.model.main.fragment;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeCraftsmanshipModel_MembersInjector implements MembersInjector<HomeCraftsmanshipModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public HomeCraftsmanshipModel_MembersInjector(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<HomeCraftsmanshipModel> create(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new HomeCraftsmanshipModel_MembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(HomeCraftsmanshipModel instance) {
        // Gson is set before Application; neither setter relies on the other having run.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * The annotation names the exact field this setter writes.
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.main.fragment.HomeCraftsmanshipModel.mGson")
    public static void injectGson(HomeCraftsmanshipModel instance, Gson gson) {
        instance.mGson = gson;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.main.fragment.HomeCraftsmanshipModel.mApplication")
    public static void injectApplication(
            HomeCraftsmanshipModel instance, Application application) {
        instance.mApplication = application;
    }
}
