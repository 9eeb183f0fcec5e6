/*
 * Gives a UserInfoActivity its presenter. The constructor or create stores one provider. Each
 * injectMembers call draws a presenter from it and passes it, with the activity, to the base
 * activity's injector.
 */
package com.cy.bmgjxt.mvp.ui.activity.user;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.user.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 为 {@link UserInfoActivity} 注入 presenter
 */
public final class UserInfoActivityMembersInjector implements MembersInjector<UserInfoActivity> {
    private final Provider<UserInfoPresenter> presenterProvider;

    public UserInfoActivityMembersInjector(Provider<UserInfoPresenter> presenterProvider) {
        // There is no null check here; a null provider only fails when injectMembers first calls
        // get.
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserInfoActivity> create(Provider<UserInfoPresenter> presenterProvider) {
        return new UserInfoActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UserInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    }
}
