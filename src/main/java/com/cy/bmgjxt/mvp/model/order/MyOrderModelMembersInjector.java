/*
 * Assigns the gson and application fields of an existing MyOrderModel. injectMembers fetches one
 * value from each provider per call, and MyOrderModelFactory uses the static setters right after
 * construction.
 */
package com.cy.bmgjxt.mvp.model.order;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderModelMembersInjector implements MembersInjector<MyOrderModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyOrderModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MyOrderModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyOrderModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(MyOrderModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.order.MyOrderModel.mGson")
    public static void injectGson(MyOrderModel instance, Gson gson) {
        // The fields have no access modifier, so this direct assignment depends on this class
        // staying in the model's package.
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.order.MyOrderModel.mApplication")
    public static void injectApplication(MyOrderModel instance, Application application) {
        instance.application = application;
    }
}
