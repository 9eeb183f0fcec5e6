package com.vector.update_app;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

/**
 * Stand-in for AppUpdate (com.qianwen:update-app, not served): the HTTP client the app supplies
 * (OkGoUpdateHttpUtil) for the version check and the apk download.
 */
public interface HttpManager extends Serializable {

    /** GET the url with the params as the query; report the body text or an error. */
    void asyncGet(String url, Map<String, String> params, Callback callBack);

    /** POST the params as a form to the url; report the body text or an error. */
    void asyncPost(String url, Map<String, String> params, Callback callBack);

    /** Download the url to path/fileName, reporting progress. */
    void download(String url, String path, String fileName, FileCallback callback);

    /** Result of asyncGet/asyncPost. */
    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    /** Progress and result of download. */
    interface FileCallback {
        void onProgress(float progress, long totalSize);

        void onError(String error);

        void onResponse(File file);

        void onBefore();
    }
}
