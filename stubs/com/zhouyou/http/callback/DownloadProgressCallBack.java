package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

/**
 * Stand-in for RxEasyHttp (com.zhouyou:rxeasyhttp, not served): what a download reports, always on
 * the main thread: onStart, then update(...) as bytes arrive (the last with done true), then
 * onComplete(path of the saved file); or onError instead.
 */
public abstract class DownloadProgressCallBack<T> {

    public abstract void onStart();

    public abstract void onError(ApiException e);

    /**
     * @param bytesRead     bytes saved so far
     * @param contentLength the full size, or -1 while the server did not say it
     * @param done          true for the last report, once the file is complete
     */
    public abstract void update(long bytesRead, long contentLength, boolean done);

    public abstract void onComplete(String path);
}
