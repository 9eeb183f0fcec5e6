/*
 * Runs the update library's GET, POST and file download requests on one shared OkHttp client, and
 * posts every outcome back to the main thread through one shared Handler. GET and POST both end in
 * enqueue, which hands the whole response body as a string to onResponse, or reports "HTTP <code>"
 * or the exception message to onError. The download streams the body in 8 KB chunks into
 * path/fileName, posting progress as it goes, and then delivers the file.
 */
package com.cy.bmgjxt.app.utils;

import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本更新（UpdateAppManager）使用的网络请求实现，基于 OkHttp。回调都在主线程。
 */
public class OkGoUpdateHttpUtil implements HttpManager {

    /**
     * One client for all instances, so every request shares its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Bound to the main looper; OkHttp calls back on its own threads, so each callback is posted
     * through here.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * GET：params 作为查询参数
     */
    @Override
    public void asyncGet(String url, Map<String, String> params, final Callback callBack) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            // An unparsable url is reported through onError on the main thread, like a network
            // failure, instead of being thrown.
            MAIN.post(() -> callBack.onError("Bad url: " + url));
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Query parameters already in the url are kept, and these are appended after them.
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callBack);
    }

    /**
     * POST：params 作为表单
     */
    @Override
    public void asyncPost(String url, Map<String, String> params, final Callback callBack) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Only entries with non-null values are sent as form fields.
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
        }
        Request request;
        try {
            // Request.Builder.url(String) throws IllegalArgumentException for a url it cannot
            // parse, so the failure is caught here and goes to onError.
            request = new Request.Builder().url(url).post(form.build()).build();
        } catch (IllegalArgumentException e) {
            MAIN.post(() -> callBack.onError(String.valueOf(e.getMessage())));
            return;
        }
        enqueue(request, callBack);
    }

    /**
     * 下载到 path/fileName，边写边回调进度（0~1）
     */
    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        // onBefore is posted before the request is built, so the caller gets it even when the url
        // is rejected right after.
        MAIN.post(callback::onBefore);
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            MAIN.post(() -> callback.onError(String.valueOf(e.getMessage())));
            return;
        }
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body is reported as, for example, "HTTP 404",
                    // and no file is written.
                    if (!response.isSuccessful() || body == null) {
                        String error = "HTTP " + response.code();
                        MAIN.post(() -> callback.onError(error));
                        return;
                    }
                    File dir = new File(path);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    final File file = new File(dir, fileName);
                    // contentLength is -1 when the length is unknown; in that case the loop posts
                    // no progress at all.
                    final long total = body.contentLength();
                    long done = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            if (total > 0) {
                                // Fraction of bytes written so far, for example 4096 of 16384
                                // gives 0.25; one post is made for each chunk read.
                                final float progress = done / (float) total;
                                MAIN.post(() -> callback.onProgress(progress, total));
                            }
                        }
                    }
                    // Posted after the inner try has closed both streams, so all written bytes are
                    // in the file when it is delivered.
                    MAIN.post(() -> callback.onResponse(file));
                } catch (IOException e) {
                    MAIN.post(() -> callback.onError(String.valueOf(e.getMessage())));
                }
            }
        });
    }

    private static void enqueue(Request request, final Callback callBack) {
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callBack.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the error branch.
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null) {
                        // The whole body is read on the OkHttp thread before posting, because the
                        // body is closed when this block ends.
                        String result = body.string();
                        MAIN.post(() -> callBack.onResponse(result));
                    } else {
                        String error = "HTTP " + response.code();
                        MAIN.post(() -> callBack.onError(error));
                    }
                } catch (IOException e) {
                    MAIN.post(() -> callBack.onError(String.valueOf(e.getMessage())));
                }
            }
        });
    }
}
