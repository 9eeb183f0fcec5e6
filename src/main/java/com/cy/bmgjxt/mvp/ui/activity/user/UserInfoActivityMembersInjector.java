package com.cy.bmgjxt.mvp.ui.activity.user;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.user.UserInfoPresenter;

import e.g_2;

import javax.inject.Provider;

/**
 * 为 {@link UserInfoActivity} 注入 presenter
 */
public final class UserInfoActivityMembersInjector implements g_2<UserInfoActivity> {
    private final Provider<UserInfoPresenter> presenterProvider;

    public UserInfoActivityMembersInjector(Provider<UserInfoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static g_2<UserInfoActivity> create(Provider<UserInfoPresenter> presenterProvider) {
        return new UserInfoActivityMembersInjector(presenterProvider);
    }

    /**
     * Only the presenter is injected here. The views are set later by
     * UserInfoActivity_ViewBinding, not by this class.
     */
    @Override
    public void a(UserInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    }
}
