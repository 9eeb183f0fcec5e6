/*
 * Lets a signed-in user change their password. A submit click checks the new password and its
 * confirmation in a fixed order and shows the first rule that fails as a toast. Only when every
 * check passes are the old and new passwords handed to the presenter. The presenter reaches back
 * through the view contract to show or hide the loading dialog, show messages, launch activities
 * or finish this screen.
 */
package com.cy.bmgjxt.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.di.password.DaggerChangePasswordComponent;
import com.cy.bmgjxt.account.ModifyPasswordContract;
import com.cy.bmgjxt.module.util.check.PasswordValidator;
import com.cy.bmgjxt.mvp.presenter.user.ChangePasswordPresenter;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 修改密码
 */
@Route(path = "/bmgjxt/user/ChangePasswordActivity")
public class ChangePasswordActivity extends BaseActivity<ChangePasswordPresenter> implements ModifyPasswordContract.ModifyPasswordView {

    /**
     * The three EditText fields are set when views are bound and cleared on unbind, so they can
     * only be read between those two points.
     */
    @BindView(R.id.changePwdOldREdit)
    EditText mOldREdit;
    @BindView(R.id.changePwdNewREdit)
    EditText mNewREdit;
    @BindView(R.id.changePwdNewConfirmREdit)
    EditText mNewConfirmREdit;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_change_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //状态栏占位
        initStatusBar(true, findViewById(R.id.changePasswordLLayout));
    }

    @OnClick({R.id.changePasswordSubmitRTv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.changePasswordSubmitRTv:
                // Every check uses the trimmed text, so leading and trailing spaces neither count
                // toward the length nor reach the presenter.
                String pwd = mNewREdit.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    showMessage(getResources().getString(R.string.password_can_not_be_empty));
                    return;
                }
                // The trimmed length must be 6 to 30 inclusive. For example, "abc12" (5
                // characters) stops here with format message 1, while a 6-character value goes on
                // to the format and complexity checks.
                if (pwd.length() < 6 || pwd.length() > 30) {
                    showMessage(getResources().getString(R.string.incorrect_password_format_1));
                    return;
                }
                if (!PasswordValidator.isValidFormat(pwd)) {
                    showMessage(getResources().getString(R.string.incorrect_password_format_2));
                    return;
                }
                if (!PasswordValidator.isComplexEnough(pwd)) {
                    showMessage(getResources().getString(R.string.incorrect_password_format_3));
                    return;
                }

                // The confirmation is read only after the new password passes every rule, so a
                // format error is always reported before a mismatch.
                String pwd2 = mNewConfirmREdit.getText().toString().trim();
                if (TextUtils.isEmpty(pwd2)) {
                    showMessage(getResources().getString(R.string.enter_confirm_password));
                    return;
                }
                if (!pwd.equals(pwd2)) {
                    showMessage(getResources().getString(R.string.two_password_entries_are_inconsistent));
                    return;
                }

                // The old password is read last and is passed as trimmed text together with the
                // validated new password.
                String pwd1 = mOldREdit.getText().toString().trim();
                mPresenter.changePassword(pwd1, pwd);
                break;
        }
    }

    @Override
    public void showLoading() {
        LoadDialog.show(this);
    }

    @Override
    public void hideLoading() {
        LoadDialog.dismiss(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        // Every message, including each validation failure above, appears as a plain toast.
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
        // Builds the injection component from the app-wide component and this activity, then
        // injects into this activity.
        DaggerChangePasswordComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }
}
