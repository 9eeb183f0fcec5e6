/*
 * Builds MyShareRecordModel instances for the Dagger graph: get() creates the model through its
 * constructor with the repository manager, then writes the Gson and Application fields through the
 * members injector, so both fields are still null while the constructor runs. Nothing is cached
 * here; every get() call builds a new model and asks each provider again.
 */
package com.cy.bmgjxt.mvp.model.other.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyShareRecordModelFactory implements Factory<MyShareRecordModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyShareRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyShareRecordModel get() {
        MyShareRecordModel instance = newInstance(repositoryManagerProvider.get());
        MyShareRecordModelMembersInjector.injectMGson(instance, gsonProvider.get());
        MyShareRecordModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MyShareRecordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyShareRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Creates the model through its constructor only; the result has no Gson or Application until
     * injectMGson and injectMApplication are applied.
     */
    public static MyShareRecordModel newInstance(IRepositoryManager repositoryManager) {
        return new MyShareRecordModel(repositoryManager);
    }
}
