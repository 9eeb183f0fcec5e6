/*
 * Resets a forgotten password using a mobile number and a verification code. The get-code button
 * needs a non-empty number and asks the presenter to send a code. Submit checks the number, the
 * code and the new password in order, then calls resetPassword. finishPage starts a 60-second
 * countdown on the injected codeTimer, whose ticks reach updateCountdown to show the remaining
 * seconds and keep the button disabled; resetCodeButton restores the label and enables it.
 * showProgress enables or disables either button by kind, and onDestroy releases the timer.
 */
package com.cy.bmgjxt.mvp.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.utils.helper.AppUtilsHelper;
import com.cy.bmgjxt.app.utils.countdown.CodeCountDownListener;
import com.cy.bmgjxt.di.password.DaggerForgetPasswordComponent;
import com.cy.bmgjxt.account.VerificationCodeContract;
import com.cy.bmgjxt.module.util.check.PasswordValidator;
import com.cy.bmgjxt.mvp.presenter.user.ForgetPasswordPresenter;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

import javax.inject.Inject;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 忘记密码
 */
@Route(path = "/bmgjxt/user/ForgetPasswordActivity")
public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements VerificationCodeContract.VerificationCodeView,CodeCountDownListener {
    /**
     * The injected timer is shared by finishPage, which registers this activity as its listener,
     * and onDestroy, which releases it.
     */
    @Inject
    AppUtilsHelper codeTimer;
    @BindView(R.id.forgetPwdAccREdit)
    REditText mAccEdit;
    @BindView(R.id.forgetPwdCodeREdit)
    REditText mCodeEdit;
    @BindView(R.id.forgetPwdREdit)
    REditText mPwdEdit;
    @BindView(R.id.forgetPwdConfirmPwdREdit)
    REditText mConfirmPwdEdit;
    @BindView(R.id.forgetPwdSubmitRTv)
    RTextView mSubmitRTv;
    @BindView(R.id.forgetPwdGetCodeRtv)
    RTextView mGetCodeRTv;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_forget_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick({R.id.forgetPwdSubmitRTv, R.id.forgetPwdGetCodeRtv})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.forgetPwdSubmitRTv:
                String phone = mAccEdit.getText().toString().trim();
                // pwd here holds the verification code text, pwd1 the new password and pwd2 its
                // confirmation.
                String pwd = mCodeEdit.getText().toString().trim();
                String pwd1 = mPwdEdit.getText().toString().trim();
                String pwd2 = mConfirmPwdEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showMessage(getResources().getString(R.string.mobile_number_can_not_be_empty));
                    return;
                }
                // The number must pass RxRegTool.isMobileExact on its trimmed text, and this runs
                // only after the empty check.
                if (!com.tamsiree.rxkit.RxRegTool.isMobileExact(mAccEdit.getText().toString().trim())) {
                    showMessage(getResources().getString(R.string.please_enter_the_correct_phone_number));
                    return;
                }
                // The code is only checked for being non-empty; its content is left to the
                // presenter.
                if (TextUtils.isEmpty(pwd)) {
                    showMessage(getResources().getString(R.string.verification_code_can_not_be_empty));
                    return;
                }
                if (TextUtils.isEmpty(pwd1)) {
                    showMessage(getResources().getString(R.string.password_can_not_be_empty));
                    return;
                }
                // These are the same password rules in the same order as the change-password
                // screen: 6 to 30 trimmed characters, then format, then complexity, then the
                // confirmation match.
                if (pwd1.length() < 6 || pwd1.length() > 30) {
                    showMessage(getResources().getString(R.string.incorrect_password_format_1));
                    return;
                }
                if (!PasswordValidator.isValidFormat(pwd1)) {
                    showMessage(getResources().getString(R.string.incorrect_password_format_2));
                    return;
                }
                if (!PasswordValidator.isComplexEnough(pwd1)) {
                    showMessage(getResources().getString(R.string.incorrect_password_format_3));
                    return;
                }

                if (TextUtils.isEmpty(pwd2)) {
                    showMessage(getResources().getString(R.string.enter_confirm_password));
                    return;
                }
                if (!pwd1.equals(pwd2)) {
                    showMessage(getResources().getString(R.string.two_password_entries_are_inconsistent));
                    return;
                }
                // The arguments go as number, new password, code, which is not the order in which
                // they were read.
                mPresenter.resetPassword(phone, pwd1, pwd);
                break;
            case R.id.forgetPwdGetCodeRtv:
                // Requesting a code needs only a non-empty number; the mobile-format check applies
                // on submit only.
                if(TextUtils.isEmpty(mAccEdit.getText().toString().trim())){
                    showMessage(getResources().getString( R.string.mobile_number_can_not_be_empty));
                    return;
                }
                // The literal "3" is passed as-is as the second argument.
                mPresenter.sendVerificationCode(mAccEdit.getText().toString().trim(),"3");
                break;
        }
    }
    @Override
    public void showProgress(int kind, boolean boo) {
        // Kind 0 is the submit button and kind 1 the get-code button; boo true enables it, and any
        // other kind changes nothing.
        switch (kind) {
            case 0:
                mSubmitRTv.setEnabled(boo);
                break;
            case 1:
                mGetCodeRTv.setEnabled(boo);
                break;
        }
    }

    @Override
    public void showLoading() {
        LoadDialog.show(getActivity());
    }

    @Override
    public void hideLoading() {
        LoadDialog.dismiss(getActivity());
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        com.tamsiree.rxkit.view.RxToast.normal(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerForgetPasswordComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void resetCodeButton() {
        mGetCodeRTv.setText(R.string.get_verification_code);
        showProgress(1, true);
    }

    @Override
    public void finishPage() {
        //开始验证码倒计时（60秒）
        codeTimer.setListener(this);
        // 60000 ms gives a 60-second countdown. The listener is set first so that ticks reach this
        // activity.
        codeTimer.startCountdown(60000L);
    }

    @Override
    public void updateCountdown(long millisUntilFinished) {
        // Integer division floors the value, so 59,400 ms remaining shows "59s".
        String time = String.valueOf(millisUntilFinished / 1000) + "s";
        mGetCodeRTv.setText(time);
        // Disabling on every tick keeps the button off for the whole countdown, until
        // resetCodeButton enables it again.
        showProgress(1, false);
    }

    @Override
    public Activity getActivity(){
        return this;
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before injection set codeTimer; the timer is released
        // before super.onDestroy.
        if (codeTimer != null) {
            codeTimer.release();
        }
        super.onDestroy();
    }
}
