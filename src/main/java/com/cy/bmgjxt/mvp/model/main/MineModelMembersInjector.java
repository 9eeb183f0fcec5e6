package com.cy.bmgjxt.mvp.model.main;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MineModelMembersInjector implements MembersInjector<MineModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MineModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MineModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MineModelMembersInjector(gsonProvider, applicationProvider);
    }


    /**
     * The field named here must match MineModel exactly, so renaming the field means updating this
     * string.
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.main.MineModel.mApplication")
    public static void injectMApplication(MineModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }


    @InjectedFieldSignature("com.cy.bmgjxt.mvp.model.main.MineModel.mGson")
    public static void injectMGson(MineModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Each call takes fresh values from both providers and overwrites any existing field values.
     */
    @Override
    public void injectMembers(MineModel instance) {
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, applicationProvider.get());
    }
}
