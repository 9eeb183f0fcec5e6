/*
 * Names and opens downloaded files. getFileName takes the last path segment of an address.
 * openFile and copyFile both end in startViewer, which wraps the file in a content URI from the
 * app's FileProvider (authority: package name plus ".fileprovider"), picks a MIME type from the
 * extension and asks the system for a viewer with a temporary read grant. copyFile first copies
 * the file into the app's download folder, skipping the copy when source and target are the same
 * file.
 */
package com.cy.bmgjxt.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import timber.log.Timber;

/**
 * 文件工具：下载文件的命名与打开
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * 取地址中最后一个 "/" 之后的部分作为文件名（去掉 ? 与 # 之后的内容），
     * 如 "http://host/a/b/课件.pdf?v=1" 得 "课件.pdf"；没有 "/" 时原样返回；空地址或以 "/" 结尾时返回 ""。
     */
    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = url;
        // Each cut uses the first occurrence, so "a/b.pdf#p?x" still ends as "a/b.pdf".
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * 用系统中能打开该类型的应用打开本地文件（经 FileProvider 授权读取）
     */
    public static void openFile(Activity activity, String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            Toast.makeText(activity, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        // Flag 0 is enough here because an Activity can start another screen in its own task.
        startViewer(activity, file, 0);
    }

    /**
     * 打开课件：把已下载的文件复制到应用的下载目录（外部存储 Android/data/包名/files/Download），
     * 再用系统中能打开该类型的应用打开复制出的文件。传入的可以是 Application 的 Context。
     *
     * @return 复制后的文件路径，复制失败时为 null
     */
    public static String copyFile(Context context, String filePath) {
        File source = new File(filePath);
        // getExternalFilesDir returns null when external storage is unavailable; a Download folder
        // under the internal files directory is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        // The target keeps the source's name, so a file of that name already in the folder is
        // overwritten.
        File target = new File(dir, source.getName());
        try {
            // Canonical paths detect a source that already lives in the download folder; opening
            // it for output would truncate it to zero bytes before it was read.
            if (!target.getCanonicalPath().equals(source.getCanonicalPath())) {
                copy(source, target);
            }
        } catch (IOException e) {
            Timber.e(e);
            Toast.makeText(context, "文件复制失败", Toast.LENGTH_SHORT).show();
            return null;
        }
        // NEW_TASK is required when the context is not an Activity, such as the Application
        // context this method accepts.
        startViewer(context, target, Intent.FLAG_ACTIVITY_NEW_TASK);
        return target.getAbsolutePath();
    }

    private static void copy(File source, File target) throws IOException {
        File parent = target.getParentFile();
        // If mkdirs fails, the FileOutputStream below throws, and copyFile shows the failure.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            // The copy runs in 8 KB chunks; try-with-resources closes both streams even when a
            // read or write throws.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    private static void startViewer(Context context, File file, int extraFlags) {
        // A content URI is used instead of a file URI, since newer Android versions refuse file
        // URIs handed to other apps.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, getMimeType(file.getName()));
        // The read grant lets the viewer app open the content URI without any storage permission
        // of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | extraFlags);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

    private static String getMimeType(String fileName) {
        int dot = fileName.lastIndexOf('.');
        // The extension is lowercased before lookup, so "Report.PDF" is looked up as "pdf".
        if (dot >= 0) {
            String type = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase(Locale.ROOT));
            if (type != null) {
                return type;
            }
        }
        // A name with no extension, or an unknown one, is offered to any app that accepts every
        // type.
        return "*/*";
    }
}
