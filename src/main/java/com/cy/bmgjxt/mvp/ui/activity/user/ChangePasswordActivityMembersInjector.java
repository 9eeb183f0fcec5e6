/*
 * Gives a ChangePasswordActivity its presenter. The constructor or create stores one provider.
 * Each injectMembers call draws one presenter from that provider and hands it, with the activity,
 * to the base activity's injector, which does the assignment.
 */
package com.cy.bmgjxt.mvp.ui.activity.user;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.user.ChangePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 为 {@link ChangePasswordActivity} 注入 presenter
 */
public final class ChangePasswordActivityMembersInjector implements MembersInjector<ChangePasswordActivity> {
    /**
     * Kept for the injector's whole life and asked again on every injectMembers call.
     */
    private final Provider<ChangePasswordPresenter> presenterProvider;

    public ChangePasswordActivityMembersInjector(Provider<ChangePasswordPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChangePasswordActivity> create(Provider<ChangePasswordPresenter> presenterProvider) {
        return new ChangePasswordActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChangePasswordActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    }
}
