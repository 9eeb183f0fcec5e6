package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Button;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AppUpdate (com.qianwen:update-app, not served): asks the app's HttpManager for the
 * update url with the params, lets the UpdateCallback parse the answer and decide, and can show a
 * plain "new version" dialog. Nothing is downloaded or installed: the dialog's update button only
 * opens the apk url in a browser.
 */
public class UpdateAppManager {

    private final Activity activity;
    private final HttpManager httpManager;
    private final String updateUrl;
    private final Map<String, String> params;
    private final int themeColor;
    private final boolean dismissNotificationProgress;
    private final boolean onlyWifi;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        httpManager = builder.httpManager;
        updateUrl = builder.updateUrl;
        params = builder.params;
        themeColor = builder.themeColor;
        dismissNotificationProgress = builder.dismissNotificationProgress;
        onlyWifi = builder.onlyWifi;
    }

    /**
     * Checks for a new version: onBefore now; then, when the HttpManager answers, onAfter and
     * either hasNewApp (parseJson gave a bean with update "Yes") or noNewApp(reason). All
     * callbacks run on the main thread.
     */
    public void checkNewApp(UpdateCallback callback) {
        runOnMain(callback::onBefore);
        if (activity == null || httpManager == null || TextUtils.isEmpty(updateUrl)) {
            runOnMain(() -> {
                callback.onAfter();
                callback.noNewApp("Activity, HttpManager and update url must be set");
            });
            return;
        }
        Map<String, String> query = params == null ? new HashMap<>() : new HashMap<>(params);
        httpManager.asyncGet(updateUrl, query, new HttpManager.Callback() {
            private boolean answered;

            @Override
            public void onResponse(String result) {
                runOnMain(() -> {
                    if (answered) {
                        return;
                    }
                    answered = true;
                    callback.onAfter();
                    handleResult(result, callback);
                });
            }

            @Override
            public void onError(String error) {
                runOnMain(() -> {
                    if (answered) {
                        return;
                    }
                    answered = true;
                    callback.onAfter();
                    callback.noNewApp(error);
                });
            }
        });
    }

    private void handleResult(String result, UpdateCallback callback) {
        if (result == null) {
            callback.noNewApp("Empty answer from the update url");
            return;
        }
        UpdateAppBean bean;
        try {
            bean = callback.parseJson(result);
        } catch (RuntimeException e) {
            callback.noNewApp(String.valueOf(e.getMessage()));
            return;
        }
        if (bean != null && bean.isUpdate()) {
            updateApp = bean;
            callback.hasNewApp(bean, this);
        } else {
            callback.noNewApp("No new version");
        }
    }

    /**
     * Shows the new version and its log. A forced update cannot be dismissed; "升级" opens the apk
     * url in a browser.
     */
    public void showDialogFragment() {
        UpdateAppBean bean = updateApp;
        if (bean == null || activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("是否升级到" + (bean.getNewVersion() == null ? "" : bean.getNewVersion()) + "版本？")
                .setMessage(bean.getUpdateLog())
                .setCancelable(!bean.isConstraint())
                .setPositiveButton("升级", (dialog, which) -> openApkUrl(bean.getApkFileUrl()));
        if (!bean.isConstraint()) {
            builder.setNegativeButton("取消", null);
        }
        AlertDialog dialog = builder.show();
        if (themeColor != 0) {
            Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (positive != null) {
                positive.setTextColor(themeColor);
            }
        }
    }

    private void openApkUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }

    /** Collects the check's settings; build() makes the manager. */
    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private Map<String, String> params;
        private int themeColor;
        private boolean dismissNotificationProgress;
        private boolean onlyWifi;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        /** Query parameters of the version check. */
        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        /** Colour (ARGB) of the dialog's update button. */
        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        /** Download without a progress notification (kept; nothing is downloaded here). */
        public Builder dismissNotificationProgress() {
            this.dismissNotificationProgress = true;
            return this;
        }

        /** Download only on Wi-Fi (kept; nothing is downloaded here). */
        public Builder setOnlyWifi() {
            this.onlyWifi = true;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
