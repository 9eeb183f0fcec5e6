/*
 * Sets the injected Gson and Application fields on an existing PayChoModel. This happens either
 * all at once through injectMembers or one field at a time through the static setters that
 * PayChoModelFactory calls. The setters reach the package-private fields directly, which ties this
 * class to the model's package.
 */
package com.cy.bmgjxt.mvp.model.pay;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PayChoModelMembersInjector implements MembersInjector<PayChoModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PayChoModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(PayChoModel instance) {
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, applicationProvider.get());
    }

    public static MembersInjector<PayChoModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PayChoModelMembersInjector(gsonProvider, applicationProvider);
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.pay.PayChoModel.mGson")
    public static void injectMGson(PayChoModel instance, Gson gson) {
        instance.mGson = gson;
    }

    /**
     * The argument is stored exactly as passed, null included; nothing here checks it.
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.pay.PayChoModel.mApplication")
    public static void injectMApplication(PayChoModel instance, Application application) {
        instance.mApplication = application;
    }
}
