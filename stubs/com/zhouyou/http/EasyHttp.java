package com.zhouyou.http;

import com.zhouyou.http.request.DownloadRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Stand-in for RxEasyHttp (com.zhouyou:rxeasyhttp, not served): entry point for file downloads,
 * done with OkHttp.
 */
public final class EasyHttp {

    private static volatile OkHttpClient sOkHttpClient;

    private EasyHttp() {
    }

    /** Starts a download request for the url; set savePath/saveName, then execute(callback). */
    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    /** The shared client that downloads use. */
    public static OkHttpClient getOkHttpClient() {
        if (sOkHttpClient == null) {
            synchronized (EasyHttp.class) {
                if (sOkHttpClient == null) {
                    sOkHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return sOkHttpClient;
    }
}
