package com.cy.bmgjxt.mvp.ui.activity.user;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.user.RegisterUnitPresenter;

import e.g_2;

import javax.inject.Provider;

/**
 * 为 {@link RegisterUnitActivity} 注入 presenter
 */
public final class RegisterUnitActivityMembersInjector implements g_2<RegisterUnitActivity> {
    private final Provider<RegisterUnitPresenter> presenterProvider;

    public RegisterUnitActivityMembersInjector(Provider<RegisterUnitPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static g_2<RegisterUnitActivity> create(Provider<RegisterUnitPresenter> presenterProvider) {
        return new RegisterUnitActivityMembersInjector(presenterProvider);
    }

    /**
     * Each call takes one presenter from the provider and hands it to
     * BaseActivity_MembersInjector, which sets it on the activity.
     */
    @Override
    public void a(RegisterUnitActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    }
}
