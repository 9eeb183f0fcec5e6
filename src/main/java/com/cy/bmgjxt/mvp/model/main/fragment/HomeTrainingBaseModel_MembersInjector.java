/*
 * Injects Gson and Application into an existing HomeTrainingBaseModel. injectMembers takes one
 * value from each provider and passes it to the static injectGson and injectApplication. The
 * factory calls these setters directly as well. They write the model's package-visible fields,
 * which is possible because both classes share a package.
 */
package com.cy.bmgjxt.mvp.model.main.fragment;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeTrainingBaseModel_MembersInjector implements MembersInjector<HomeTrainingBaseModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public HomeTrainingBaseModel_MembersInjector(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<HomeTrainingBaseModel> create(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new HomeTrainingBaseModel_MembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(HomeTrainingBaseModel instance) {
        // Gson is set first, then Application; neither setter depends on the other.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * The annotation names the model field that this setter assigns.
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.main.fragment.HomeTrainingBaseModel.mGson")
    public static void injectGson(HomeTrainingBaseModel instance, Gson gson) {
        instance.mGson = gson;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.main.fragment.HomeTrainingBaseModel.mApplication")
    public static void injectApplication(
            HomeTrainingBaseModel instance, Application application) {
        instance.mApplication = application;
    }
}
