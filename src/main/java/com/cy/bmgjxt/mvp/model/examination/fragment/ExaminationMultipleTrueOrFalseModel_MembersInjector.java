/*
 * Field injector for ExaminationMultipleTrueOrFalseModel. injectMembers fetches a Gson and an
 * Application from its providers and stores them in the model's package-visible fields through
 * injectGson and injectApplication. The factory calls those two static helpers directly after
 * construction. The providers are asked again on every call; nothing is cached here.
 */
package com.cy.bmgjxt.mvp.model.examination.fragment;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ExaminationMultipleTrueOrFalseModel_MembersInjector implements dagger.MembersInjector<ExaminationMultipleTrueOrFalseModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ExaminationMultipleTrueOrFalseModel_MembersInjector(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static dagger.MembersInjector<ExaminationMultipleTrueOrFalseModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ExaminationMultipleTrueOrFalseModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ExaminationMultipleTrueOrFalseModel instance) {
        // The order is Gson, then Application. Values go in without a null check, so whatever the
        // providers return is stored.
        injectGson(instance, mGsonProvider.get());
        injectApplication(instance, mApplicationProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationMultipleTrueOrFalseModel.mGson")
    public static void injectGson(ExaminationMultipleTrueOrFalseModel instance, Gson mGson) {
        // A direct write to a package-visible field, which works because this injector is in the
        // model's package.
        instance.gson = mGson;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationMultipleTrueOrFalseModel.mApplication")
    public static void injectApplication(ExaminationMultipleTrueOrFalseModel instance,
            Application mApplication) {
        instance.application = mApplication;
    }
}
