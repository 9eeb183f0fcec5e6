/*
 * Dagger factory for ClassAttendanceModel. get constructs the model from the repository manager,
 * then fills its two injected fields through ClassAttendanceModelMembersInjector's static methods.
 */
package com.cy.bmgjxt.mvp.model.classinfo;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassAttendanceModelFactory implements Factory<ClassAttendanceModel> {
    /**
     * Supplies the constructor argument; the other two providers feed field injection.
     */
    private final Provider<IRepositoryManager> appProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ClassAttendanceModelFactory(Provider<IRepositoryManager> appProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appProvider = appProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }


    public static ClassAttendanceModelFactory create(Provider<IRepositoryManager> appProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ClassAttendanceModelFactory(appProvider, gsonProvider, applicationProvider);
    }


    /**
     * Runs only the constructor; mGson and mApplication stay null until the injector methods are
     * applied.
     */
    public static ClassAttendanceModel newInstance(IRepositoryManager repositoryManager) {
        return new ClassAttendanceModel(repositoryManager);
    }

    /**
     * Construction must come before field injection, because injection writes fields of the new
     * instance. Each provider is queried once per call, in the order manager, Gson, Application.
     */
    @Override
    public ClassAttendanceModel get() {
        ClassAttendanceModel instance = newInstance(this.appProvider.get());

        ClassAttendanceModelMembersInjector.injectMGson(instance, this.gsonProvider.get());

        ClassAttendanceModelMembersInjector.injectMApplication(instance, this.applicationProvider.get());

        return instance;
    }
}
