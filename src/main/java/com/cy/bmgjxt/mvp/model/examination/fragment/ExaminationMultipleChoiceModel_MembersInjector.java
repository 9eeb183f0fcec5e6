/*
 * Field injector for ExaminationMultipleChoiceModel. injectMembers takes a Gson and an Application
 * from its two providers and writes them into the model's package-visible fields through the
 * static injectGson and injectApplication helpers. The matching factory calls those same static
 * helpers directly. The providers are queried again on every injectMembers call, with no caching
 * here.
 */
package com.cy.bmgjxt.mvp.model.examination.fragment;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ExaminationMultipleChoiceModel_MembersInjector implements dagger.MembersInjector<ExaminationMultipleChoiceModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ExaminationMultipleChoiceModel_MembersInjector(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static dagger.MembersInjector<ExaminationMultipleChoiceModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ExaminationMultipleChoiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ExaminationMultipleChoiceModel instance) {
        // Gson is set before Application. Neither helper checks its argument, so a null supplied
        // by a provider is stored as is.
        injectGson(instance, mGsonProvider.get());
        injectApplication(instance, mApplicationProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationMultipleChoiceModel.mGson")
    public static void injectGson(ExaminationMultipleChoiceModel instance, Gson mGson) {
        // A plain field write. It reaches the field only because the injector sits in the same
        // package as the model.
        instance.gson = mGson;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationMultipleChoiceModel.mApplication")
    public static void injectApplication(ExaminationMultipleChoiceModel instance,
            Application mApplication) {
        instance.application = mApplication;
    }
}
