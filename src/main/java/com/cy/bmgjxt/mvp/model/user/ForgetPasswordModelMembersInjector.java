/*
 * Injects Gson and Application into an existing ForgetPasswordModel. injectMembers takes one value
 * from each provider and forwards it to the static setters, which ForgetPasswordModelFactory calls
 * directly after construction. The setters assign the model's package-private fields, so this
 * class must live in the same package.
 */
package com.cy.bmgjxt.mvp.model.user;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ForgetPasswordModelMembersInjector implements MembersInjector<ForgetPasswordModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ForgetPasswordModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Running this again on the same model overwrites both fields with whatever the providers
     * return at that moment.
     */
    @Override
    public void injectMembers(ForgetPasswordModel instance) {
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, applicationProvider.get());
    }

    /**
     * Returns a new injector on each call; the injector keeps only the providers.
     */
    public static MembersInjector<ForgetPasswordModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ForgetPasswordModelMembersInjector(gsonProvider, applicationProvider);
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.user.ForgetPasswordModel.mGson")
    public static void injectMGson(ForgetPasswordModel instance, Gson gson) {
        instance.mGson = gson;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.user.ForgetPasswordModel.mApplication")
    public static void injectMApplication(ForgetPasswordModel instance, Application application) {
        instance.mApplication = application;
    }
}
