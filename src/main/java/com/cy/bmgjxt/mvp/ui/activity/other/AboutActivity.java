/*
 * Shows the installed version name, a privacy-policy line whose text opens an in-app web page, and
 * a button that asks the server whether a newer build exists. checkUpdate builds a signed
 * parameter map and hands it to the update manager. The manager calls back before and after the
 * check to disable and re-enable the button, and calls parseJson to turn the server reply into an
 * UpdateAppBean. No presenter is used, and the screen injects nothing.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.app.utils.OkGoUpdateHttpUtil;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.mvp.ui.entity.VersionInfoEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.ruffian.library.widget.RTextView;
import com.vector.update_app.UpdateAppBean;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关于
 */
@Route(path = "/bmgjxt/other/AboutActivity")
public class AboutActivity extends BaseActivity {

    @BindView(R.id.aboutVerTv) TextView aboutVerTv;
    @BindView(R.id.aboutPrivacyPolicyTv) TextView mPrivacyPolicyTv;
    @BindView(R.id.aboutRTv)
    RTextView mAboutRTv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.aboutLLayout));

        aboutVerTv.setText(com.tamsiree.rxkit.RxAppTool.getAppVersionName(this));

        //隐私政策
        SpannableString msp = new SpannableString("隐私政策");
        // The span covers all four characters of the text, so the whole line is tappable.
        msp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the local web page route with type 0, a title taken from resources and the
                // policy page address.
                ARouter.getInstance().build("/gongHui/other/LocalWebActivity")
                        .withInt("type", 0)
                        .withString("titles", getResources().getString(R.string.splash_01))
                        .withString("urlPath", "http://www.app-server.example/userAgreement.html")
                        .navigation();
            }
        }, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPrivacyPolicyTv.setText(msp);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        mPrivacyPolicyTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({R.id.aboutRTv})
    public void viewOnClick(View view) {
        int i = view.getId();
        // Only the update button is wired to this handler.
        if (i == R.id.aboutRTv) {
            checkUpdate();
        }
    }

    public void checkUpdate() {
        Map<String, String> params = new HashMap<>();
        // These keys tell the server the app, the platform and the installed version; the version
        // code is sent as text.
        params.put("APP_NAME", "VOCATEDU_APP");
        params.put("TERMINAL_TYPE", "ANDROID");
        params.put("APP_VERSION", com.vector.update_app.utils.AppUpdateUtils.getVersionName(this));
        params.put("VERSION_CODE", com.vector.update_app.utils.AppUpdateUtils.getVersionCode(this) + "");
        // The request sends the signed map returned here, not params.
        Map<String, String> signParams = SignUtils.sign(params);

        new com.vector.update_app.UpdateAppManager.Builder()
                .setActivity(this)
                .setUpdateUrl(com.cy.bmgjxt.app.GlobalConfiguration.baseUrl() + "vocatedu_api/api/currency/version.do")
                .setHttpManager(new OkGoUpdateHttpUtil())
                .dismissNotificationProgress()
                .setParams(signParams)
                .setThemeColor(-305597)
                .setOnlyWifi()
                .build().checkNewApp(new com.vector.update_app.UpdateCallback() {
            @Override
            public void hasNewApp(UpdateAppBean ua, com.vector.update_app.UpdateAppManager manager) {
                // A newer build opens the library's update dialog.
                manager.showDialogFragment();
            }

            @Override
            public void noNewApp(String err) {
                Toast.makeText(AboutActivity.this, getResources().getString(R.string.version_no_update), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
                // Re-enables the button once the check is over. onBefore disabled it, so repeated
                // taps cannot start overlapping checks.
                setUpdateButtonEnabled(0, true);
            }

            @Override
            public void onBefore() {
                setUpdateButtonEnabled(0, false);
            }

            // 解析服务端返回的版本信息
            @Override
            protected UpdateAppBean parseJson(String json) {
                UpdateAppBean updateApp = new UpdateAppBean();
                try {
                    // Only RESULT_CODE 0 is parsed; any other code or a JSON error returns the
                    // empty bean created above.
                    if (new JSONObject(json).getInt("RESULT_CODE") == 0) {
                        // RESULT_OBJECT holds JSON as a string, and so does its VERSION field, so
                        // each level is parsed separately.
                        String resultObject = new JSONObject(json).getString("RESULT_OBJECT");
                        JSONObject jsonObject = new JSONObject(resultObject);
                        Type entityType = new TypeToken<VersionInfoEntity>() {
                        }.getType();
                        VersionInfoEntity resultVersionInfo = (VersionInfoEntity) new Gson().fromJson(jsonObject.getString("VERSION"), entityType);
                        // HAS_UPDATE "1" becomes "Yes" and any other value becomes "No"; IF_FORCED
                        // "1" makes the update mandatory. Example: HAS_UPDATE "1" with IF_FORCED
                        // "0" yields an optional update.
                        String isUpdate = resultVersionInfo.getHAS_UPDATE().equals("1") ? "Yes" : "No";
                        boolean isFroce = resultVersionInfo.getIF_FORCED().equals("1");
                        updateApp
                                .setUpdate(isUpdate)
                                .setNewVersion(resultVersionInfo.getVERSION_NO())
                                .setApkFileUrl(resultVersionInfo.getUPDATE_URL())
                                .setUpdateLog(resultVersionInfo.getVERSION_DESC())
                                .setConstraint(isFroce);
                        return updateApp;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return updateApp;
            }
        });
    }

    public void setUpdateButtonEnabled(final int id, final boolean enabled) {
        // Id 0 is the only target; any other id changes nothing.
        if (id == 0) {
            mAboutRTv.setEnabled(enabled);
        }
    }
}
