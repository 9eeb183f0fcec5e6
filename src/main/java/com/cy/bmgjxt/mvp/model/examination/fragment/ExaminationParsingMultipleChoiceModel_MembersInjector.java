/*
 * Field injector for ExaminationParsingMultipleChoiceModel. injectMembers obtains a Gson and an
 * Application from its providers and writes them into the model through the static injectGson and
 * injectApplication helpers. The factory uses those helpers directly after calling the
 * constructor. Providers are consulted on each call without caching.
 */
package com.cy.bmgjxt.mvp.model.examination.fragment;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ExaminationParsingMultipleChoiceModel_MembersInjector implements dagger.MembersInjector<ExaminationParsingMultipleChoiceModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ExaminationParsingMultipleChoiceModel_MembersInjector(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static dagger.MembersInjector<ExaminationParsingMultipleChoiceModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ExaminationParsingMultipleChoiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ExaminationParsingMultipleChoiceModel instance) {
        // Gson is written first, then Application. Neither is checked for null before assignment.
        injectGson(instance, mGsonProvider.get());
        injectApplication(instance, mApplicationProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationParsingMultipleChoiceModel.mGson")
    public static void injectGson(ExaminationParsingMultipleChoiceModel instance, Gson mGson) {
        // A direct field write, allowed because the field is package-visible and both classes
        // share a package.
        instance.gson = mGson;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationParsingMultipleChoiceModel.mApplication")
    public static void injectApplication(ExaminationParsingMultipleChoiceModel instance,
            Application mApplication) {
        instance.application = mApplication;
    }
}
