package com.vector.update_app;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for AppUpdate (com.qianwen:update-app, not served): the steps of a version check, called
 * on the main thread: onBefore, then (with the server's answer) parseJson, onAfter, and hasNewApp
 * or noNewApp.
 */
public class UpdateCallback {

    /**
     * Turns the server's JSON into an UpdateAppBean. This default reads the keys update,
     * new_version, apk_file_url, update_log and constraint; override it for another format.
     */
    protected UpdateAppBean parseJson(String json) {
        UpdateAppBean bean = new UpdateAppBean();
        try {
            JSONObject object = new JSONObject(json);
            bean.setUpdate(object.optString("update"))
                    .setNewVersion(object.optString("new_version"))
                    .setApkFileUrl(object.optString("apk_file_url"))
                    .setUpdateLog(object.optString("update_log"))
                    .setConstraint(object.optBoolean("constraint"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bean;
    }

    /** A newer version is available. */
    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialogFragment();
    }

    /** Before the request is sent. */
    protected void onBefore() {
    }

    /** After the request ended, with or without an answer. */
    protected void onAfter() {
    }

    /** No newer version, or the check failed; error says why. */
    protected void noNewApp(String error) {
    }
}
