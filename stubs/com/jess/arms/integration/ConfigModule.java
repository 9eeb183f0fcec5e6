package com.jess.arms.integration;

import android.content.Context;

import com.jess.arms.di.module.GlobalConfigModule;

/**
 * Stand-in for MVPArms (me.jessyan:arms, not served): an app names its configuration in the manifest
 * as {@code <meta-data android:name="class" android:value="ConfigModule"/>}; the application applies it
 * when it starts.
 */
public interface ConfigModule {

    void applyOptions(Context context, GlobalConfigModule.Builder builder);
}
