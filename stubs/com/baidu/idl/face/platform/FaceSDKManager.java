package com.baidu.idl.face.platform;

import android.content.Context;
import android.text.TextUtils;

/**
 * Stand-in for the Baidu face liveness SDK (vendor module, no Maven artifact): holds the face-check
 * configuration and the licence the app initialises with. initialize succeeds whenever a context
 * and licence id are given; there is no detector behind it.
 */
public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();
    private boolean initialized;

    private FaceSDKManager() {
    }

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, String licenseId, String licenseFileName) {
        initialized = context != null && !TextUtils.isEmpty(licenseId);
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    public synchronized FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public synchronized void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig == null ? new FaceConfig() : faceConfig;
    }
}
