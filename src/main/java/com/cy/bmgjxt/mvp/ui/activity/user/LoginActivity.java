/*
 * Login screen that signs in by password or by verification code, chosen by loginType and switched
 * with the type toggle. initData pre-fills the account from Hawk and, when isConflict is set,
 * shows a dialog with the other_devices layout. Submit checks the fields for the current mode and
 * calls login3. The get-code button asks the presenter for a code, after which finishPage runs a
 * 60-second countdown on codeTimer that drives updateCountdown until resetCodeButton restores the
 * button. Back must be pressed twice within 3 s to exit the app through appManager.
 */
package com.cy.bmgjxt.mvp.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.app.utils.helper.AppUtilsHelper;
import com.cy.bmgjxt.app.utils.countdown.CodeCountDownListener;
import com.cy.bmgjxt.di.password.LoginComponentImpl;
import com.cy.bmgjxt.account.LoginContract;
import com.cy.bmgjxt.mvp.presenter.user.LoginPresenter;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 登录
 */
@Route(path = "/bmgjxt/user/LoginActivity")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView,CodeCountDownListener {

    /**
     * Filled from the "isConflict" intent extra by this class's ARouter autowired injector, and
     * read in initData.
     */
    @Autowired
    boolean isConflict;

    /**
     * Injected, and used only in onBackPressed to exit the app on a second quick back press.
     */
    @Inject
    AppManager appManager;
    @Inject
    AppUtilsHelper codeTimer;

    @BindView(R.id.loginAccREdit)
    EditText mAccEdit;
    @BindView(R.id.loginPwdREdit)
    EditText mPwdEdit;
    @BindView(R.id.loginCodeREdit)
    REditText mCodeEdit;
    @BindView(R.id.loginTypeRTv)
    RTextView mTypeRTv;
    @BindView(R.id.loginSubmitRTv)
    RTextView mSubmitRTv;
    @BindView(R.id.loginGetCodeRtv)
    RTextView mGetCodeRTv;
    @BindView(R.id.loginCodeRLinear)
    RLinearLayout mCodeLinear;
    @BindView(R.id.loginPwdRLLayout)
    RLinearLayout mPwdRLLayout;

    // "0" 密码登录，"1" 验证码登录
    private String loginType = "0";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.loginLLayout));
        // Prefills the account with what Hawk.get returns for "user_acc". An empty or null result
        // leaves the field as laid out.
        String account = Hawk.get("user_acc", "");
        if (!TextUtils.isEmpty(account)) {
            mAccEdit.setText(account);
        }
        if (isConflict) {
            // show() runs before setContentView so that the custom layout replaces the dialog's
            // default content instead of being overwritten when the dialog is shown.
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.other_devices);
            TextView ok = (TextView) window.findViewById(R.id.ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling only closes the dialog; the user stays on the login screen.
                    dialog.cancel();
                }
            });
        }
    }

    @OnClick({R.id.loginSubmitRTv, R.id.loginTypeRTv, R.id.loginGetCodeRtv, R.id.loginRegisterRTv, R.id.loginForgetPasswordRTv})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.loginRegisterRTv:
                ARouter.getInstance().build("/bmgjxt/user/RegisterUnitActivity").navigation();
                break;
            case R.id.loginForgetPasswordRTv:
                ARouter.getInstance().build("/bmgjxt/user/ForgetPasswordActivity").navigation();
                break;
            case R.id.loginSubmitRTv:
                String account = mAccEdit.getText().toString().trim();
                String pwd = mPwdEdit.getText().toString().trim();
                // All three fields are read whatever the mode, and all go to login3. Toggling the
                // mode clears the password and code fields, so the field for the inactive mode is
                // normally empty.
                String codde = mCodeEdit.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    showMessage(getResources().getString(R.string.enter_mobile_number));
                    return;
                }
                if (loginType.equals("0")) {
                    if (TextUtils.isEmpty(pwd)) {
                        showMessage(getResources().getString(R.string.password_can_not_be_empty));
                        return;
                    }
                    // Trimming already removed the outer spaces, so this catches spaces inside the
                    // password. For example, "ab cd" is rejected with the empty-password message.
                    if (pwd.contains(" ")) {
                        showMessage(getResources().getString(R.string.password_can_not_be_empty));
                        return;
                    }
                }
                // In code mode only the code is checked for being non-empty; the password field is
                // not checked.
                if (loginType.equals("1")) {
                    if (TextUtils.isEmpty(codde)) {
                        showMessage(getResources().getString(R.string.verification_code_can_not_be_empty));
                        return;
                    }
                }
                mPresenter.login3(account, pwd, codde, loginType);
                break;
            case R.id.loginTypeRTv:
                mPwdEdit.setText("");
                mCodeEdit.setText("");
                // The branch is chosen by the code row's visibility, not by loginType. If the row
                // were INVISIBLE, neither branch would run and the mode would stay as it is.
                if (mCodeLinear.getVisibility() == View.VISIBLE) {
                    mPwdRLLayout.setVisibility(View.VISIBLE);
                    mCodeLinear.setVisibility(View.GONE);
                    // The toggle's label names the other mode, the one the next tap switches to.
                    mTypeRTv.setText(R.string.verification_code_login);
                    loginType = "0";
                } else if (mCodeLinear.getVisibility() == View.GONE) {
                    mPwdRLLayout.setVisibility(View.GONE);
                    mCodeLinear.setVisibility(View.VISIBLE);
                    mTypeRTv.setText(R.string.password_login);
                    loginType = "1";
                }
                break;
            case R.id.loginGetCodeRtv:
                // Only a non-empty account is required here. The literal "2" is passed as-is as
                // the code request's second argument.
                if(TextUtils.isEmpty(mAccEdit.getText().toString().trim())){
                    showMessage(getResources().getString( R.string.enter_mobile_number));
                    return;
                }
                mPresenter.sendVerificationCode(mAccEdit.getText().toString().trim(),"2");
                break;
        }
    }

    @Override
    public void showProgress(int kind, boolean boo) {
        // Kind 0 is the submit button and kind 1 the get-code button; boo true enables it, and
        // other kinds are ignored.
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
        LoginComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private long lastBackPressTime;

    // 3秒内连续按两次返回键退出应用
    @Override
    public void onBackPressed() {
        // lastBackPressTime starts at 0, so the first press always takes the else branch. Only a
        // second press within 3000 ms of the recorded one reaches appManager.appExit().
        if ((System.currentTimeMillis() - lastBackPressTime) < 3000) {
            appManager.appExit();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            showMessage(getString(R.string.pub_again_exit));
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void resetCodeButton() {

        // Restores the label and re-enables the button, undoing the state that updateCountdown
        // sets on each tick.
        mGetCodeRTv.setText(R.string.get_verification_code);
        showProgress(1, true);
    }

    @Override
    public void finishPage() {
        //开始验证码倒计时（60秒）
        codeTimer.setListener(this);
        // 60000 ms is 60 seconds. Registering the listener first routes each tick to
        // updateCountdown.
        codeTimer.startCountdown(60000L);
    }

    @Override
    public void updateCountdown(long millisUntilFinished) {
        // The value floors to whole seconds, so for example 4,999 ms shows "4s".
        String time = String.valueOf(millisUntilFinished / 1000) + "s";
        mGetCodeRTv.setText(time);
        showProgress(1, false);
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
