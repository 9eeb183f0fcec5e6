/*
 * Fills the Gson and Application fields of an existing HomeChildModel from two providers. The
 * static setters assign the package-private fields directly, which is possible only from the
 * model's own package. injectMembers applies them in a fixed order, Gson before Application.
 */
package com.cy.bmgjxt.mvp.model.main;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeChildModelMembersInjector implements MembersInjector<HomeChildModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public HomeChildModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<HomeChildModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new HomeChildModelMembersInjector(gsonProvider, applicationProvider);
    }


    /**
     * The annotation records which field this setter writes: mApplication on HomeChildModel.
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.main.HomeChildModel.mApplication")
    public static void injectMApplication(HomeChildModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }


    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.main.HomeChildModel.mGson")
    public static void injectMGson(HomeChildModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    @Override
    public void injectMembers(HomeChildModel instance) {
        // Values come fresh from the providers on each call, so a second injection overwrites both
        // fields.
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, applicationProvider.get());
    }
}
