/*
 * Scans a QR code, either live through the camera or from an image picked from storage, and turns
 * its JSON content into an attendance check. initData asks for camera, storage and phone-state
 * permissions through EasyPermissions, then puts a CaptureFragment with a custom layout into the
 * container. Both scan paths pass the decoded text to handleScanResult, which parses it with the
 * injected Gson and hands its fields, the device IMEI and "1" to the presenter. Denied permissions
 * bring up a non-cancelable dialog that either closes the screen or opens this app's system
 * settings.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.app.utils.UriPathResolver;
import com.cy.bmgjxt.di.ScanCodeComponent;
import com.cy.bmgjxt.home.AttendanceCheckContract;
import com.cy.bmgjxt.mvp.presenter.other.ScanCodePresenter;
import com.cy.bmgjxt.mvp.ui.entity.GenerateArCodeEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * <p>描述：扫一扫</p>
 */
@Route(path = "/bmgjxt/other/ScanCodeActivity")
public class ScanCodeActivity extends BaseActivity<ScanCodePresenter> implements AttendanceCheckContract.AttendanceCheckView, EasyPermissions.PermissionCallbacks {


    /**
     * Serves both as the EasyPermissions request code and as the request code for the settings
     * screen.
     */
    private static final int REQUEST_CODE_SETTINGS = 1010;

    private CaptureFragment captureFragment;

    /**
     * Local record of the flash state, starting off. Each tap on the light button flips it and
     * passes the new value to CodeUtils.
     */
    private boolean isLightOn = false;
    /**
     * Filled by the injection in setupActivityComponent; handleScanResult needs it.
     */
    @Inject
    Gson gson;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection must finish before handleScanResult, since that method uses both gson and the
        // presenter.
        ScanCodeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_other_scan_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        com.tamsiree.rxkit.RxBarTool.setTransparentStatusBar(this);
        // The permission request is only started here. The fragment is created and attached right
        // away, without waiting for the answer.
        methodRequiresTwoPermission();
        //创建并初始化CaptureFragment调用setAnalyzeCallback方法设置二维码解析回调
        captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.scan_code_camera);
        // analyzeCallback is a field initializer, so it is already set when this runs.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        // commitAllowingStateLoss lets the transaction go through even if the activity state has
        // already been saved, instead of throwing.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commitAllowingStateLoss();
    }

    @OnClick({R.id.scanCodePhotoLayout, R.id.scanCodeMackLayout, R.id.scanCodeBackLayout})
    public void viewOnClick(View v) {
        // Back closes the screen, the light button toggles the flash, and the photo button opens
        // an image picker.
        switch (v.getId()) {
            case R.id.scanCodeBackLayout:
                finish();
                break;
            case R.id.scanCodeMackLayout:
                if (isLightOn) {
                    CodeUtils.isLightEnable(false);
                    isLightOn = false;
                } else {
                    CodeUtils.isLightEnable(true);
                    isLightOn = true;
                }
                break;
            case R.id.scanCodePhotoLayout:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(intent, 3021);
                break;
        }
    }

    /*二维码解析回调函数*/
    private CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        // Live camera scans land here and share handleScanResult with scans from picked images.
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            handleScanResult(result);
        }

        // A failed decode only shows a long toast; nothing reaches the presenter.
        @Override
        public void onAnalyzeFailed() {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
            resultIntent.putExtras(bundle);
            Toast.makeText(getApplicationContext(), "解析二维码失败", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Any exception while parsing or calling the presenter is caught and shown as the same failure
     * toast. For example, text that is not JSON makes Gson throw, and empty text makes fromJson
     * return null, so the next line throws.
     */
    private void handleScanResult(String result) {
        try {
            Log.d("111111", result);
            GenerateArCodeEntity entity = gson.fromJson(result, GenerateArCodeEntity.class);
            // The four values come from the QR JSON, and the device IMEI and the literal "1" are
            // added to them.
            mPresenter.checkWorkAttendance2(entity.getTC_ID(), entity.getPLAN_ID(), entity.getVERIFICATION_CODE(), entity.getTEA_ID(), com.jess.arms.utils.DeviceUtils.getIMEI(this), "1");
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "解析二维码失败", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * 三项权限均未授予时直接请求
     */
    private void requestRuntimePermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE}, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*处理图片*/
        if (requestCode == 3021 && data != null) {
            if (data != null) {
                Uri uri = data.getData();
                try {
                    // The content Uri is resolved to a file path first. Errors from resolving or
                    // decoding are printed and show the same toast as a failed decode.
                    CodeUtils.analyzeBitmap(UriPathResolver.getRealPath(this, uri), new CodeUtils.AnalyzeCallback() {
                        @Override
                        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                            handleScanResult(result);
                        }

                        @Override
                        public void onAnalyzeFailed() {
                            Toast.makeText(getApplicationContext(), "解析二维码失败", Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "解析二维码失败", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The set that methodRequiresTwoPermission checks and requests.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA};

    /**
     * The annotation makes EasyPermissions call this method again once every permission granted
     * under code 1010 is in place.
     */
    @AfterPermissionGranted(REQUEST_CODE_SETTINGS)
    private void methodRequiresTwoPermission() {
        // Requests all three permissions together, with permission_tv_01 as the explanation, if
        // any one is missing.
        if (!EasyPermissions.hasPermissions(getActivity(), permissions)) {
            EasyPermissions.requestPermissions(getActivity(),
                    getString(R.string.permission_tv_01),
                    REQUEST_CODE_SETTINGS,
                    permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding is what makes EasyPermissions call onPermissionsGranted and
        // onPermissionsDenied and run the annotated method again.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Builds one readable label per denied permission, each followed by a newline. A
        // permission with no case adds only the newline, which leaves an empty line.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < perms.size(); i++) {
            String permiss = perms.get(i);
            switch (permiss) {
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    sb.append("允许写入外部存储");
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    sb.append("允许程序录制音频");
                    break;
                case Manifest.permission.CAMERA:
                    sb.append("访问摄像头");
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                    sb.append("访问设备状态");
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                    sb.append("允许读取外部存储");
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                    sb.append("获取设备位置");
                    break;
            }
            sb.append("\n");
        }
        // Removes the last character, the trailing newline. For example, denying camera and phone
        // state gives the two labels separated by a single newline.
        sb.replace(sb.length() - 1, sb.length(), "");
        String notice = "系统需要\n\n"+sb.toString()+"\n\n相关权限，否则无法正常使用，是否打开设置？";
        showPermissionDialog(notice);
    }

    private void showPermissionDialog(String notice) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.pub_prompt);
        builder.setMessage(notice);
        // Not cancelable, so the user must either close the screen or go to settings.
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.pub_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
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

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI for this app opens its own details page in system settings.
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CODE_SETTINGS);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.tamsiree.rxkit.view.RxToast.normal(message);
    }

    @Override
    public void showLoading() {
        // The wait dialog cannot be dismissed by the user; hideLoading closes it.
        LoadDialog.showNotCancle(getActivity(), R.string.pub_wait);
    }

    @Override
    public void hideLoading() {
        LoadDialog.dismiss(getActivity());
    }

    @Override
    public void showProgress(int attendanceStatus, boolean first) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
