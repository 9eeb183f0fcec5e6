package com.cy.bmgjxt.mvp.model.order;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.e.l;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderModelFactory implements Factory<MyOrderModel> {
    private final Provider<l> modelProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyOrderModelFactory(Provider<l> modelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyOrderModel get() {
        MyOrderModel instance = newInstance(modelProvider.get());
        MyOrderModelMembersInjector.injectGson(instance, gsonProvider.get());
        MyOrderModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MyOrderModelFactory create(Provider<l> modelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyOrderModelFactory(modelProvider, gsonProvider, applicationProvider);
    }

    public static MyOrderModel newInstance(l repositoryManager) {
        return new MyOrderModel(repositoryManager);
    }
}
