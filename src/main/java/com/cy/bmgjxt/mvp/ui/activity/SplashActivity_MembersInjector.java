/*
 * Injects a SplashActivity by asking the presenter provider for an instance and passing it to the
 * base-activity injector, which sets the presenter field. Unlike the main activity's injector, it
 * has no app manager to fill.
 */
package com.cy.bmgjxt.mvp.ui.activity;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<SplashPresenter> splashPresenterProvider;

    public SplashActivity_MembersInjector(
            Provider<SplashPresenter> splashPresenterProvider) {
        this.splashPresenterProvider = splashPresenterProvider;
    }

    public static MembersInjector<SplashActivity> create(
            Provider<SplashPresenter> splashPresenterProvider) {
        return new SplashActivity_MembersInjector(splashPresenterProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, splashPresenterProvider.get());
    }
}
