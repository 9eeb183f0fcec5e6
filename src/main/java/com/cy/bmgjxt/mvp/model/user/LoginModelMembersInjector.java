/*
 * Sets the Gson and Application fields of an already constructed LoginModel. This happens either
 * together through injectMembers or singly through the static setters used by LoginModelFactory.
 * Because the setters write package-private fields directly, this class depends on sharing the
 * model's package.
 */
package com.cy.bmgjxt.mvp.model.user;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoginModelMembersInjector implements MembersInjector<LoginModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LoginModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call asks both providers again and assigns Gson before Application. If a provider
     * throws, any field not yet reached keeps its previous value.
     */
    @Override
    public void injectMembers(LoginModel instance) {
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, applicationProvider.get());
    }

    public static MembersInjector<LoginModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LoginModelMembersInjector(gsonProvider, applicationProvider);
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.user.LoginModel.mGson")
    public static void injectMGson(LoginModel instance, Gson gson) {
        instance.mGson = gson;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.user.LoginModel.mApplication")
    public static void injectMApplication(LoginModel instance, Application application) {
        instance.mApplication = application;
    }
}
