/*
 * Downloads one url with the shared OkHttp client, streaming the body into a file on OkHttp's
 * background thread while reporting onStart, throttled progress, a final update and onComplete
 * through a Delivery that posts each callback to the main thread. Disposing the Delivery cancels
 * the call and drops callbacks not yet run. A url that OkHttp rejects gives onError with UNKNOWN.
 * A failure while creating or writing the local file deletes the partial file and reports
 * IO_ERROR, and any other IOException reports NETWORD_ERROR or the HTTP status.
 */
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.disposables.Disposable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for RxEasyHttp (com.zhouyou:rxeasyhttp, not served): downloads one url into
 * savePath/saveName with OkHttp and reports to a DownloadProgressCallBack on the main thread.
 */
public class DownloadRequest {

    private static final long UPDATE_INTERVAL_MS = 100;

    private final String url;
    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        this.url = url;
    }

    /** The folder to save into; it is created if missing. */
    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    /** The file name to save as; without it the last segment of the url is used. */
    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    /**
     * Starts the download in the background. Disposing the result cancels it, and then no more
     * callbacks come.
     */
    public <T> Disposable execute(DownloadProgressCallBack<T> callBack) {
        Delivery delivery = new Delivery();
        delivery.post(callBack::onStart);

        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (RuntimeException e) {
            // Null or malformed url: nothing to fetch.
            delivery.post(() -> callBack.onError(new ApiException(ApiException.UNKNOWN,
                    "下载地址无效：" + url)));
            return delivery;
        }
        File file = targetFile(request.url());
        Call call = EasyHttp.getOkHttpClient().newCall(request);
        delivery.call = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                delivery.post(() -> callBack.onError(networkError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        int code = response.code();
                        String message = "HTTP " + code + (response.message().isEmpty() ? "" : " " + response.message());
                        delivery.post(() -> callBack.onError(new ApiException(code, message)));
                        return;
                    }
                    long written = save(body, file, delivery, callBack);
                    long contentLength = body.contentLength();
                    long total = contentLength > 0 ? contentLength : (written > 0 ? written : -1);
                    String path = file.getAbsolutePath();
                    delivery.post(() -> callBack.update(written, total, true));
                    delivery.post(() -> callBack.onComplete(path));
                } catch (IOException e) {
                    file.delete();
                    if (delivery.isDisposed()) {
                        return;
                    }
                    boolean network = !(e instanceof FileSaveException);
                    delivery.post(() -> callBack.onError(network ? networkError(e)
                            : new ApiException(e.getCause(), ApiException.IO_ERROR)));
                }
            }
        });
        return delivery;
    }

    private File targetFile(HttpUrl httpUrl) {
        String dir = savePath;
        if (dir == null || dir.isEmpty()) {
            // On Android this property is the app's cache folder.
            dir = System.getProperty("java.io.tmpdir", ".");
        }
        String name = saveName;
        if (name == null || name.isEmpty()) {
            java.util.List<String> segments = httpUrl.pathSegments();
            name = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
            if (name.isEmpty()) {
                name = "download_" + System.currentTimeMillis();
            }
        }
        return new File(dir, name);
    }

    /** Streams the body into the file, posting throttled progress; returns the bytes written. */
    private static <T> long save(ResponseBody body, File file, Delivery delivery,
                                 DownloadProgressCallBack<T> callBack) throws IOException {
        long contentLength = body.contentLength();
        long total = contentLength > 0 ? contentLength : -1;
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new FileSaveException(new IOException("无法创建文件夹：" + parent));
        }
        OutputStream out;
        try {
            out = new FileOutputStream(file);
        } catch (IOException e) {
            throw new FileSaveException(e);
        }
        long written = 0;
        long lastUpdate = 0;
        try (InputStream in = body.byteStream(); OutputStream o = out) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (delivery.isDisposed()) {
                    throw new IOException("Canceled");
                }
                try {
                    o.write(buffer, 0, read);
                } catch (IOException e) {
                    throw new FileSaveException(e);
                }
                written += read;
                long now = SystemClock.uptimeMillis();
                if (now - lastUpdate >= UPDATE_INTERVAL_MS && written != total) {
                    lastUpdate = now;
                    long soFar = written;
                    delivery.post(() -> callBack.update(soFar, total, false));
                }
            }
        }
        return written;
    }

    private static ApiException networkError(IOException e) {
        ApiException error = new ApiException(e, ApiException.NETWORD_ERROR);
        return error.getMessage() != null ? error
                : new ApiException(ApiException.NETWORD_ERROR, "网络错误：" + e.getClass().getSimpleName());
    }

    /** An IOException from the local file rather than from the network. */
    private static final class FileSaveException extends IOException {
        FileSaveException(IOException cause) {
            super(cause.getMessage(), cause);
        }
    }

    /** Hands callbacks to the main thread in order, and is the handle that cancels the download. */
    private static final class Delivery implements Disposable {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final AtomicBoolean disposed = new AtomicBoolean();
        volatile Call call;

        void post(Runnable action) {
            if (disposed.get()) {
                return;
            }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                action.run();
            } else {
                mainHandler.post(() -> {
                    if (!disposed.get()) {
                        action.run();
                    }
                });
            }
        }

        @Override
        public void dispose() {
            if (disposed.compareAndSet(false, true)) {
                Call c = call;
                if (c != null) {
                    c.cancel();
                }
                mainHandler.removeCallbacksAndMessages(null);
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }
}
