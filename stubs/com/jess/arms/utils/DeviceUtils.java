package com.jess.arms.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * Stand-in for MVPArms (me.jessyan:arms, not served): facts about the device.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * An identifier of this device. Apps may no longer read the IMEI, so this is the Android ID,
     * which is stable per device and app signing key.
     */
    @SuppressLint("HardwareIds")
    public static String getIMEI(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
