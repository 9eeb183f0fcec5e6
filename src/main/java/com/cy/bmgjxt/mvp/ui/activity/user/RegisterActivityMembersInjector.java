/*
 * Fills a RegisterActivity's presenter and its countDown timer. The constructor or create keeps
 * one provider for each. injectMembers first passes a presenter to the base activity's injector,
 * then stores a timer through injectDownTimer. Unlike the login and forget-password injectors,
 * this one puts the timer in a field named countDown, not codeTimer.
 */
package com.cy.bmgjxt.mvp.ui.activity.user;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.app.utils.helper.AppUtilsHelper;
import com.cy.bmgjxt.mvp.presenter.user.RegisterPresenter;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 为 {@link RegisterActivity} 注入 presenter 和倒计时器
 */
public final class RegisterActivityMembersInjector implements MembersInjector<RegisterActivity> {
    private final Provider<RegisterPresenter> presenterProvider;
    private final Provider<AppUtilsHelper> timerProvider;

    public RegisterActivityMembersInjector(Provider<RegisterPresenter> presenterProvider, Provider<AppUtilsHelper> timerProvider) {
        this.presenterProvider = presenterProvider;

        this.timerProvider = timerProvider;
    }

    public static MembersInjector<RegisterActivity> create(Provider<RegisterPresenter> presenterProvider, Provider<AppUtilsHelper> timerProvider) {
        return new RegisterActivityMembersInjector(presenterProvider, timerProvider);
    }

    @Override
    public void injectMembers(RegisterActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        injectDownTimer(instance, this.timerProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.user.RegisterActivity.countDown")
    public static void injectDownTimer(RegisterActivity instance, AppUtilsHelper downTimer) {
        // Plain assignment: calling again replaces the earlier timer on that activity.
        instance.countDown = downTimer;

    }
}
