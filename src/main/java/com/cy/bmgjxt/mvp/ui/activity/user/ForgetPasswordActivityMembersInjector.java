/*
 * Fills two members of a ForgetPasswordActivity: its presenter and its codeTimer field. The
 * constructor or create stores one provider per member. injectMembers draws one value from each
 * provider and writes it in: the presenter goes through the framework base activity's injector,
 * and the timer goes through injectDownTimer. Because injectDownTimer is static, it can also set
 * the timer on an activity without any injector instance.
 */
package com.cy.bmgjxt.mvp.ui.activity.user;

import com.cy.bmgjxt.app.utils.helper.AppUtilsHelper;
import com.cy.bmgjxt.mvp.presenter.user.ForgetPasswordPresenter;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 为 {@link ForgetPasswordActivity} 注入 presenter 和倒计时器
 */
public final class ForgetPasswordActivityMembersInjector implements MembersInjector<ForgetPasswordActivity> {
    private final Provider<ForgetPasswordPresenter> presenterProvider;
    private final Provider<AppUtilsHelper> timerProvider;

    public ForgetPasswordActivityMembersInjector(Provider<ForgetPasswordPresenter> presenterProvider, Provider<AppUtilsHelper> timerProvider) {
        this.presenterProvider = presenterProvider;
        this.timerProvider = timerProvider;
    }

    public static MembersInjector<ForgetPasswordActivity> create(Provider<ForgetPasswordPresenter> presenterProvider, Provider<AppUtilsHelper> timerProvider) {
        return new ForgetPasswordActivityMembersInjector(presenterProvider, timerProvider);
    }

    @Override
    public void injectMembers(ForgetPasswordActivity instance) {
        // The presenter is passed to com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter, not to the app's BaseActivity_MembersInjector as in the other
        // injectors. The timer is set after it.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        injectDownTimer(instance, this.timerProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.user.ForgetPasswordActivity.codeTimer")
    public static void injectDownTimer(ForgetPasswordActivity instance, AppUtilsHelper timer) {
        // Direct field write, so codeTimer must be reachable from this package. A null timer is
        // stored as it is, and calling again replaces the earlier one.
        instance.codeTimer = timer;
    }
}
