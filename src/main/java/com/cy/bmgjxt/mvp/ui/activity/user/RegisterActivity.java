/*
 * Registration screen that may be pre-filled from a unit chosen earlier. It validates the phone,
 * code and password locally, then hands every field to the presenter's register2, while the
 * get-code button asks the presenter to send a code. The presenter calls back through
 * showProgress, resetCodeButton and finishPage. finishPage starts a 60-second countdown whose
 * ticks arrive in updateCountdown, which disables the get-code button and shows the seconds left.
 * The countdown helper is released in onDestroy.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.app.utils.helper.AppUtilsHelper;
import com.cy.bmgjxt.app.utils.countdown.CodeCountDownListener;
import com.cy.bmgjxt.di.password.RegisterComponentImpl;
import com.cy.bmgjxt.account.RegisterContract;
import com.cy.bmgjxt.module.util.check.PasswordValidator;
import com.cy.bmgjxt.mvp.presenter.user.RegisterPresenter;
import com.cy.bmgjxt.mvp.ui.entity.RegisterUnitEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

import javax.inject.Inject;

@Route(path = "/bmgjxt/user/RegisterActivity")
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.RegisterView, CodeCountDownListener {

    /**
     * 单位实体
     */
    @Autowired
    RegisterUnitEntity unitEntity;
    /**
     * Countdown helper supplied by the component built in setupActivityComponent; onDestroy
     * null-checks it before releasing.
     */
    @Inject
    AppUtilsHelper countDown;
    @BindView(R.id.registerNameREt)
    REditText mNameREt;
    @BindView(R.id.registerUnitNameREt)
    REditText mUnitNameREt;
    @BindView(R.id.registerUnionsREt)
    REditText mUnionsREt;
    @BindView(R.id.registerAccREdit)
    REditText mAccEdit;
    @BindView(R.id.registerCodeREdit)
    REditText mCodeEdit;
    @BindView(R.id.registerPwdREdit)
    REditText mPwdEdit;
    @BindView(R.id.registerConfirmPwdREdit)
    REditText mConfirmPwdEdit;
    @BindView(R.id.registerSubmitRTv)
    RTextView mSubmitRTv;
    @BindView(R.id.registerGetCodeRtv)
    RTextView mGetCodeRTv;


    /**
     * Sent as the organization id in register2; stays "" when the screen opens without a unit.
     */
    private String orgId = "";

    @Override
    public void killMyself() {
        finish();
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
    public void showProgress(int type, boolean isProgress) {
        switch (type) {
            case 0:
                mSubmitRTv.setEnabled(isProgress);
                break;
            case 1:
                mGetCodeRTv.setEnabled(isProgress);
                break;
        }
    }

    @Override
    public void resetCodeButton() {
        // 设置初始状态
        mGetCodeRTv.setText(R.string.get_verification_code);
        // Re-enables the get-code button after its label is restored, ending the disabled state
        // set by countdown ticks.
        showProgress(1, true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.registerLLayout));
        // With a unit, the name, unit name and union fields are filled from it and locked; without
        // one they stay editable and orgId stays empty.
        if (unitEntity != null) {
            mNameREt.setText(unitEntity.getName());
            mNameREt.setEnabled(false);

            mUnitNameREt.setText(unitEntity.getDwName());
            mUnitNameREt.setEnabled(false);

            mUnionsREt.setText(unitEntity.getDeptName());
            mUnionsREt.setEnabled(false);

            orgId = unitEntity.getOrgId();
        }
    }


    @Override
    public void finishPage() {
        // The listener is attached before starting so ticks reach this activity's updateCountdown;
        // 60000 ms gives a 60-second wait.
        countDown.setListener(this);
        countDown.startCountdown(60000L);
    }


    @Override
    protected void onDestroy() {
        if (countDown != null) {
            countDown.release();
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        RegisterComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_register;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void updateCountdown(long millisUntilFinished) {
        // Integer division truncates, so 45900 ms shows "45s"; every tick also keeps the get-code
        // button disabled.
        mGetCodeRTv.setText(String.valueOf(millisUntilFinished / 1000).concat("s"));
        showProgress(1, false);
    }


    @OnClick({R.id.registerSubmitRTv, R.id.registerGetCodeRtv})
    public void viewOnClick(View v) {
        switch (v.getId()) {
            case R.id.registerSubmitRTv:
                // 注册
                String phone = mAccEdit.getText().toString().trim();
                String code = mCodeEdit.getText().toString().trim();
                String password = mPwdEdit.getText().toString().trim();
                String confirmPassword = mConfirmPwdEdit.getText().toString().trim();
                // Checks run in order, and each failure shows one message and breaks out of the
                // switch, so only the first problem is reported and register2 is not reached.
                // Inputs were trimmed first, so surrounding spaces are neither validated nor sent.
                if (TextUtils.isEmpty(phone)) {
                    showMessage(getResources().getString(R.string.mobile_number_can_not_be_empty));
                    break;
                }
                // A non-empty phone must also pass RxRegTool.isMobileExact on its trimmed text.
                if (!com.tamsiree.rxkit.RxRegTool.isMobileExact(mAccEdit.getText().toString().trim())) {
                    showMessage(getResources().getString(R.string.please_enter_the_correct_phone_number));
                    break;
                }
                if (TextUtils.isEmpty(code)) {
                    showMessage(getResources().getString(R.string.verification_code_can_not_be_empty));
                    break;
                }
                if (TextUtils.isEmpty(password)) {
                    showMessage(getResources().getString(R.string.password_can_not_be_empty));
                    break;
                }
                // Length must be 6 to 30 inclusive: a 5-character password stops here, while a
                // 30-character one goes on to the format and complexity checks.
                if (password.length() < 6 || password.length() > 30) {
                    showMessage(getResources().getString(R.string.incorrect_password_format_1));
                    break;
                }
                if (!PasswordValidator.isValidFormat(password)) {
                    showMessage(getResources().getString(R.string.incorrect_password_format_2));
                    break;
                }
                if (!PasswordValidator.isComplexEnough(password)) {
                    showMessage(getResources().getString(R.string.incorrect_password_format_3));
                    break;
                }
                if (TextUtils.isEmpty(confirmPassword)) {
                    showMessage(getResources().getString(R.string.enter_confirm_password));
                    break;
                }
                // Both values are compared after trimming, so "abc123 " and "abc123" count as
                // equal.
                if (!password.equals(confirmPassword)) {
                    showMessage(getResources().getString(R.string.two_password_entries_are_inconsistent));
                    break;
                }
                // Argument order is phone, password, code, name, unit name, orgId, union name; the
                // name, unit and union values come from the prefilled or typed fields.
                mPresenter.register2(phone
                        , password
                        , code, mNameREt.getText().toString().trim(),
                        mUnitNameREt.getText().toString().trim(), orgId, mUnionsREt.getText().toString().trim());
                break;
            case R.id.registerGetCodeRtv:
                // Only emptiness is checked before requesting a code; the mobile format check
                // applies only on submit.
                if (TextUtils.isEmpty(mAccEdit.getText().toString().trim())) {
                    showMessage(getResources().getString(R.string.mobile_number_can_not_be_empty));
                    break;
                }
                mPresenter.sendVerificationCode(mAccEdit.getText().toString().trim(), "1");
                break;
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
