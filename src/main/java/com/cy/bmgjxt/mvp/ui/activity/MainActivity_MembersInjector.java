/*
 * Fills a MainActivity's injected fields from two Dagger providers. injectMembers first passes a
 * presenter to the shared base-activity injector, then sets the app manager through the static
 * helper. It asks each provider for a value with get() every time it runs.
 */
package com.cy.bmgjxt.mvp.ui.activity;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.MainPresenter;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPresenter> mainPresenterProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Holds both providers; nothing is fetched from them until injectMembers is called.
     */
    public MainActivity_MembersInjector(
            Provider<MainPresenter> mainPresenterProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.mainPresenterProvider = mainPresenterProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<MainActivity> create(
            Provider<MainPresenter> mainPresenterProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new MainActivity_MembersInjector(mainPresenterProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
        injectMAppManager(instance, appManagerProvider.get());
    }

    /**
     * Assigns the given manager to the activity's appManager field; it is static and public so
     * callers can fill that one field without an injector instance.
     */
    @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.MainActivity.mAppManager")
    public static void injectMAppManager(MainActivity instance,
                                         com.jess.arms.integration.AppManager mAppManager) {
        instance.appManager = mAppManager;
    }
}
