/*
 * Fills the two @Inject fields of an already built MyShareRecordModel: injectMembers takes one
 * value from each provider and hands it to the static setters, which the factory also calls
 * directly. The setters assign the model's package-private fields, so this class has to stay in
 * the model's package.
 */
package com.cy.bmgjxt.mvp.model.other.fragment;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MyShareRecordModelMembersInjector implements MembersInjector<MyShareRecordModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyShareRecordModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Gson is set before Application, and each call asks both providers again rather than reusing
     * earlier values.
     */
    @Override
    public void injectMembers(MyShareRecordModel instance) {
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, applicationProvider.get());
    }

    public static MembersInjector<MyShareRecordModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyShareRecordModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * The annotation records the fully qualified field that this setter writes.
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.other.fragment.MyShareRecordModel.mGson")
    public static void injectMGson(MyShareRecordModel instance, Gson gson) {
        instance.mGson = gson;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.other.fragment.MyShareRecordModel.mApplication")
    public static void injectMApplication(MyShareRecordModel instance, Application application) {
        instance.mApplication = application;
    }
}
