/*
 * Fills three members of a LoginActivity in a fixed order: the presenter through the base
 * activity's injector, then the app manager, then the code timer. Each member has its own
 * provider, stored by the constructor or create in parameter order. injectMembers asks each
 * provider once per call. The two static helpers write their fields directly, so either can set
 * one member alone on an activity that already exists.
 */
package com.cy.bmgjxt.mvp.ui.activity.user;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.app.utils.helper.AppUtilsHelper;
import com.cy.bmgjxt.mvp.presenter.user.LoginPresenter;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 为 {@link LoginActivity} 注入 presenter、应用管理器和倒计时器
 */
public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<LoginPresenter> presenterProvider;

    /**
     * Typed with the fully qualified framework AppManager class, since that name is not imported
     * here.
     */
    private final Provider<com.jess.arms.integration.AppManager> mAppManagerProvider;
    private final Provider<AppUtilsHelper> timerProvider;

    public LoginActivityMembersInjector(Provider<LoginPresenter> presenterProvider, Provider<com.jess.arms.integration.AppManager> mAppManagerProvider, Provider<AppUtilsHelper> timerProvider) {
        this.presenterProvider = presenterProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.timerProvider = timerProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider, Provider<com.jess.arms.integration.AppManager> mAppManagerProvider, Provider<AppUtilsHelper> timerProvider) {
        return new LoginActivityMembersInjector(presenterProvider, mAppManagerProvider, timerProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        injectMAppManager(instance, this.mAppManagerProvider.get());
        injectDownTimer(instance, this.timerProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.user.LoginActivity.mAppManager")
    public static void injectMAppManager(LoginActivity instance, com.jess.arms.integration.AppManager appManager) {
        // Plain assignment to appManager; a second call replaces the first value.
        instance.appManager = appManager;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.user.LoginActivity.codeTimer")
    public static void injectDownTimer(LoginActivity instance, AppUtilsHelper timer) {
        // Same direct write as the other injectors use; codeTimer is replaced on every call.
        instance.codeTimer = timer;
    }
}
