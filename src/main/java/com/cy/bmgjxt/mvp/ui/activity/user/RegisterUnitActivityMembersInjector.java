/*
 * Gives a RegisterUnitActivity only its presenter. Each injectMembers call draws one presenter
 * from the stored provider and hands it to the base activity's injector together with the
 * activity.
 */
package com.cy.bmgjxt.mvp.ui.activity.user;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.user.RegisterUnitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 为 {@link RegisterUnitActivity} 注入 presenter
 */
public final class RegisterUnitActivityMembersInjector implements MembersInjector<RegisterUnitActivity> {
    /**
     * Kept for the injector's whole life and asked again on every injectMembers call.
     */
    private final Provider<RegisterUnitPresenter> presenterProvider;

    public RegisterUnitActivityMembersInjector(Provider<RegisterUnitPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RegisterUnitActivity> create(Provider<RegisterUnitPresenter> presenterProvider) {
        return new RegisterUnitActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RegisterUnitActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    }
}
