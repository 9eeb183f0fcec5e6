/*
 * Writes the Gson and Application values into a ChangePasswordModel that already exists.
 * injectMembers draws one value from each provider and passes them to the static setters, and the
 * factory calls those setters itself after construction. Assigning the package-private fields
 * directly requires this class to sit in the model's package.
 */
package com.cy.bmgjxt.mvp.model.user;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChangePasswordModelMembersInjector implements MembersInjector<ChangePasswordModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ChangePasswordModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The order is fixed, Gson first and then Application. If the second provider throws, Gson has
     * already been set and the Application field is left untouched.
     */
    @Override
    public void injectMembers(ChangePasswordModel instance) {
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, applicationProvider.get());
    }

    public static MembersInjector<ChangePasswordModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChangePasswordModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * The annotation records which field of ChangePasswordModel this setter writes.
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.user.ChangePasswordModel.mGson")
    public static void injectMGson(ChangePasswordModel instance, Gson gson) {
        instance.mGson = gson;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.user.ChangePasswordModel.mApplication")
    public static void injectMApplication(ChangePasswordModel instance, Application application) {
        instance.mApplication = application;
    }
}
