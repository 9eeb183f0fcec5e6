package com.baidu.idl.face.platform;

import android.content.Context;

/**
 * Stand-in for the Baidu face liveness SDK (vendor module, no Maven artifact): holds the face-check
 * configuration. The SDK verifies its licence file in its native library, which is not here: with
 * no licence to verify, initialize never succeeds.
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
        initialized = false;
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
