package com.cy.bmgjxt.mvp.ui.activity.user;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.user.ChangePasswordPresenter;

import e.g_2;

import javax.inject.Provider;

/**
 * 为 {@link ChangePasswordActivity} 注入 presenter
 */
public final class ChangePasswordActivityMembersInjector implements g_2<ChangePasswordActivity> {
    private final Provider<ChangePasswordPresenter> presenterProvider;

    public ChangePasswordActivityMembersInjector(Provider<ChangePasswordPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static g_2<ChangePasswordActivity> create(Provider<ChangePasswordPresenter> presenterProvider) {
        return new ChangePasswordActivityMembersInjector(presenterProvider);
    }

    /**
     * One presenter is taken from the provider on each call and handed to
     * BaseActivity_MembersInjector, which sets the activity's presenter.
     */
    @Override
    public void a(ChangePasswordActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    }
}
