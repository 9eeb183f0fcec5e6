/*
 * Creates a MyOrderModel by passing the repository manager to its constructor and then assigning
 * gson and application through MyOrderModelMembersInjector's static setters. Each get() draws once
 * from every provider, so instances share objects only as far as the providers are scoped.
 */
package com.cy.bmgjxt.mvp.model.order;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderModelFactory implements Factory<MyOrderModel> {
    private final Provider<IRepositoryManager> modelProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyOrderModelFactory(Provider<IRepositoryManager> modelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyOrderModel get() {
        // Until the two setters below run, both fields are null. Code in the MyOrderModel
        // constructor therefore cannot use them.
        MyOrderModel instance = newInstance(modelProvider.get());
        MyOrderModelMembersInjector.injectGson(instance, gsonProvider.get());
        MyOrderModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MyOrderModelFactory create(Provider<IRepositoryManager> modelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyOrderModelFactory(modelProvider, gsonProvider, applicationProvider);
    }

    public static MyOrderModel newInstance(IRepositoryManager repositoryManager) {
        return new MyOrderModel(repositoryManager);
    }
}
