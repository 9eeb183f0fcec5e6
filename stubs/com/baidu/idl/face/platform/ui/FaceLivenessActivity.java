package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

/**
 * Stand-in for the Baidu face liveness SDK's FaceLivenessActivity (vendor module, no Maven
 * artifact; the real one runs a native face detector on the camera preview): a screen with a text
 * line instead of the camera preview. Right after it is created it reports, through
 * onLivenessCompletion, that no face could be detected (FaceStatusEnum.Detect_NoFace, no images),
 * with the reason: the SDK is not initialised (it has no licence), or there is no camera or no
 * detector here. It sets no result and does not close itself; the
 * user leaves with Back, which gives the caller RESULT_CANCELED.
 */
public class FaceLivenessActivity extends Activity {
    /** True once a check has completed successfully (status OK). */
    protected boolean mIsCompletion = false;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TextView messageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageView = new TextView(this);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(Color.WHITE);
        messageView.setBackgroundColor(Color.BLACK);
        messageView.setPadding(32, 32, 32, 32);
        messageView.setText("正在启动人脸检测");
        setContentView(messageView);

        final String message;
        if (!FaceSDKManager.getInstance().isInitialized()) {
            message = "人脸识别SDK未初始化";
        } else if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            message = "没有可用的摄像头";
        } else {
            message = "此设备不支持人脸检测";
        }
        // Posted so that the subclass has finished onCreate before its callback runs.
        mainHandler.post(() -> {
            if (!isFinishing()) {
                onLivenessCompletion(FaceStatusEnum.Detect_NoFace, message, new HashMap<>());
            }
        });
    }

    /**
     * Called when the check ends. Shows the message on screen and records success in
     * mIsCompletion.
     */
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        mIsCompletion = status == FaceStatusEnum.OK;
        if (messageView != null && message != null) {
            messageView.setText(message);
        }
    }

    @Override
    public void finish() {
        mainHandler.removeCallbacksAndMessages(null);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
