/*
 * Field injector for ExaminationMultipleSelectModel. injectMembers reads a Gson and an Application
 * from the providers and assigns them through the static injectGson and injectApplication helpers.
 * The factory also calls those helpers directly after the constructor runs. No value is cached, so
 * each call asks the providers again.
 */
package com.cy.bmgjxt.mvp.model.examination.fragment;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ExaminationMultipleSelectModel_MembersInjector implements dagger.MembersInjector<ExaminationMultipleSelectModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ExaminationMultipleSelectModel_MembersInjector(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static dagger.MembersInjector<ExaminationMultipleSelectModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ExaminationMultipleSelectModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ExaminationMultipleSelectModel instance) {
        // Gson is assigned first, then Application. Neither value is null-checked before it is
        // stored.
        injectGson(instance, mGsonProvider.get());
        injectApplication(instance, mApplicationProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationMultipleSelectModel.mGson")
    public static void injectGson(ExaminationMultipleSelectModel instance, Gson mGson) {
        // A direct assignment, possible because the field is package-visible and this class shares
        // the model's package.
        instance.gson = mGson;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationMultipleSelectModel.mApplication")
    public static void injectApplication(ExaminationMultipleSelectModel instance,
            Application mApplication) {
        instance.application = mApplication;
    }
}
