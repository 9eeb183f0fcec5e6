/*
 * Wraps LocalBroadcastManager in a lazily created singleton so that push messages reach screens
 * only inside this process. Callers register a receiver with a filter and unregister that same
 * receiver when they are done.
 */
package com.cy.bmgjxt.app.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 应用内广播（推送消息转给页面），基于 LocalBroadcastManager
 */
public final class LocalBroadcastHelper {

    private static LocalBroadcastHelper instance;

    private final LocalBroadcastManager manager;

    private LocalBroadcastHelper(Context context) {
        // Only the application context is kept, so the singleton does not keep the first caller's
        // screen alive.
        manager = LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    /**
     * Synchronized so two first calls cannot build two instances; later calls ignore the context
     * they pass.
     */
    public static synchronized LocalBroadcastHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastHelper(context);
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }
}
