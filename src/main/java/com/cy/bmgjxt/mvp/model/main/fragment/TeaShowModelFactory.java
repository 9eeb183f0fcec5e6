package com.cy.bmgjxt.mvp.model.main.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.e.l;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeaShowModelFactory implements Factory<TeaShowModel> {
    private final Provider<l> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TeaShowModelFactory(Provider<l> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TeaShowModel get() {
        TeaShowModel instance = newInstance(managerProvider.get());
        TeaShowModelMembersInjector.injectGson(instance, gsonProvider.get());
        TeaShowModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static TeaShowModelFactory create(Provider<l> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TeaShowModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    public static TeaShowModel newInstance(l manager) {
        return new TeaShowModel(manager);
    }
}
