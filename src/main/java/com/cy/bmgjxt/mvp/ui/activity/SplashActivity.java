/*
 * Runs the launch screen: it makes sure both external-storage permissions are granted, asks for
 * privacy-policy consent until the user agrees, then opens the main or login screen after a
 * 1.5-second delay and finishes itself. initData starts the permission check, and a full grant
 * leads to navigateNext. A denial lists the refused permissions in a dialog that can open this
 * app's system settings; coming back from there runs the check again. Consent, first-launch and
 * login state are read from and written to Hawk under string keys.
 */
package com.cy.bmgjxt.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.di.component.ActivityComponentBuilder;
import com.cy.bmgjxt.c.contract.SimpleContract;
import com.cy.bmgjxt.dialog.CommonDialog2;
import com.cy.bmgjxt.mvp.presenter.SplashPresenter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.Preconditions;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxkit.interfaces.OnSimpleListener;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SimpleContract.SimpleView, EasyPermissions.PermissionCallbacks {

    /**
     * Reloaded from the stored is_first_in flag on each navigateNext call; false until a launch
     * has once reached the first-launch route to login.
     */
    private boolean isFirstIn;
    private static final int REQUEST_CODE = 1;
    /**
     * The two permissions checked and requested; onPermissionsDenied also has texts for four
     * others that are not asked for here.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //使状态栏透明
        setTransparentStatusBar(true);
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        methodRequiresTwoPermission();
    }

    /**
     * The dialog cannot be cancelled, so the user must pick: cancel exits the whole app through
     * AppManager, and confirm opens this app's system settings page.
     */
    private void showPermissionDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getHostActivity());
        builder.setTitle(R.string.pub_prompts);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.pub_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppManager.getAppManager().appExit();
            }
        });
        builder.setPositiveButton(R.string.pub_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppSettings();
            }
        });
        builder.show();
    }

    /**
     * Uses request code 1, the value onActivityResult checks, so returning from settings runs the
     * permission check again.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivityForResult(intent, 1);
    }

    /**
     * Because of the annotation, EasyPermissions calls this method again once every permission
     * under REQUEST_CODE is granted, so a grant from the system prompt also reaches navigateNext;
     * otherwise all listed permissions are requested with the rationale text.
     */
    @AfterPermissionGranted(REQUEST_CODE)
    private void methodRequiresTwoPermission() {
        if (EasyPermissions.hasPermissions(getHostActivity(), permissions)) {
            navigateNext();
        } else {
            EasyPermissions.requestPermissions(getHostActivity(), getString(R.string.permission_tv_01), REQUEST_CODE, permissions);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the settings page counts; if the permissions are still missing, the
        // request is made again.
        if (requestCode == 1) {
            methodRequiresTwoPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //接受操作结束结果适用于easypermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Left empty because the annotated method is re-invoked when every permission is granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    /**
     * Builds the dialog text line by line. Example: perms [WRITE_EXTERNAL_STORAGE, CAMERA] map to
     * codes 0 and 3, giving the two texts joined by a newline and wrapped in the "system needs ...
     * open settings?" prefix and suffix. A permission missing from the first switch keeps code -1
     * and adds only an empty line.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < perms.size(); i++) {
            int permissionCode = -1;
            switch (perms.get(i)) {
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    permissionCode = 0;
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                    permissionCode = 1;
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                    permissionCode = 2;
                    break;
                case Manifest.permission.CAMERA:
                    permissionCode = 3;
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    permissionCode = 4;
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                    permissionCode = 5;
                    break;
            }
            switch (permissionCode) {
                case 0:
                    buffer.append("允许写入外部存储");
                    break;
                case 1:
                    buffer.append("允许读取外部存储");
                    break;
                case 2:
                    buffer.append("访问设备状态");
                    break;
                case 3:
                    buffer.append("访问摄像头");
                    break;
                case 4:
                    buffer.append("允许程序录制音频");
                    break;
                case 5:
                    buffer.append("获取设备位置");
                    break;
            }
            buffer.append("\n");
        }
        // Drops the trailing newline after the last entry; this expects at least one denied
        // permission, since an empty list makes the start index -1.
        buffer.replace(buffer.length() - 1, buffer.length(), "");
        StringBuffer bufferNew = new StringBuffer();
        bufferNew.append("系统需要\n\n").append(buffer).append("\n\n相关权限，否则无法正常使用，是否打开设置？");
        showPermissionDialog(bufferNew.toString());
    }

    /**
     * 跳转首页
     */
    public void navigateNext() {
        // Both flags default to false, so a fresh install shows the consent dialog first and then
        // takes the first-launch branch.
        isFirstIn = Hawk.get("is_first_in", false);
        if (!Hawk.get("is_agree_privacy_policy", false)) {
            SpannableString spannableString = new SpannableString("请务必审慎阅读、充分理解“隐私政策”各条款，包括但不限于：为了提供更好的教学服务，我们需要收集你的设备信息、相机权限等。\n你可以阅读《隐私政策》了解详细信息。如果你同意，请点击“同意”开始接受我们的服务。");
            ClickableSpan protocol = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/gongHui/other/LocalWebActivity")
                            .withInt("type", 0)
                            .withString("titles", getResources().getString(R.string.splash_01))
                            .withString("urlPath", "http://www.campus-app.example/userAgreement.html")
                            .navigation();
                }
            };
            // Makes characters 66 through 71 of the text the tappable span that opens the policy
            // page in the local web screen; the indices must move if the text changes.
            spannableString.setSpan(protocol, 66, 72, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Choice "1" finishes the screen; "2" saves consent and calls navigateNext again,
            // which now skips the dialog. Any other value does nothing.
            CommonDialog2.create(this, getResources().getString(R.string.splash_01), spannableString).setListener(new CommonDialog2.OnAgreeListener() {
                @Override
                public void onChoice(View view, String choice) {
                    //点击事件集合
                    switch (choice) {
                        case "1"://拒绝
                            killMyself();
                            break;
                        case "2"://同意
                            Hawk.put("is_agree_privacy_policy", true);
                            navigateNext();
                            break;
                    }
                }
            }).show();
        } else {
            // A true flag means an earlier launch already passed here, so the stored login state
            // picks the destination.
            if (isFirstIn) {
                if (Hawk.get("is_login", false)) {
                    //判断是否登录
                    RxTool.delayToDo(1500L, new OnSimpleListener() {
                        @Override
                        public void doSomething() {
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bmgjxt/MainActivity").navigation();
                            killMyself();
                        }
                    });
                } else {
                    // Not logged in: after the same delay open the login screen and finish the
                    // splash.
                    RxTool.delayToDo(1500L, new OnSimpleListener() {
                        @Override
                        public void doSomething() {
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bmgjxt/user/LoginActivity").navigation();
                            killMyself();
                        }
                    });
                }
            } else {
                // First launch: the flag is stored only when the delay ends, just before the login
                // route opens, so new users always land on login.
                RxTool.delayToDo(1500L, new OnSimpleListener() {
                    @Override
                    public void doSomething() {
                        Hawk.put("is_first_in", true);
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bmgjxt/user/LoginActivity").navigation();
                        killMyself();
                    }
                });
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        com.tamsiree.rxkit.view.RxToast.normal(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the activity component from the app component with this activity as the view,
        // then injects the presenter into it.
        ActivityComponentBuilder.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

}
