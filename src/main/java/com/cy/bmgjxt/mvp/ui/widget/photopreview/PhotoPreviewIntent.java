/*
 * Chained setters store each value in a field and also write it as an extra. launch() then picks a
 * valid index, turns that photo's path into a URL, and starts a web page activity within this
 * app's package. Call setPhotoPaths before launch; with no photos, launch returns without starting
 * anything.
 */
package com.cy.bmgjxt.mvp.ui.widget.photopreview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览的 Intent：设置图片列表、当前位置和占位图后 launch() 打开预览。
 * 工程里没有单独的大图预览页，预览交给已有的网页页面 LocalWebActivity（WebView 直接显示图片地址，
 * 标题栏显示 “当前/总数”）；整组图片、位置和占位图也一并放在 extras 里。
 */
public class PhotoPreviewIntent extends Intent {

    /** 预览页面 */
    private static final String PREVIEW_ACTIVITY = "com.cy.bmgjxt.mvp.ui.activity.other.LocalWebActivity";

    public static final String EXTRA_PHOTOS = "extra_photos";
    public static final String EXTRA_CURRENT_ITEM = "extra_current_item";
    public static final String EXTRA_DEFAULT_DRAWABLE = "extra_default_drawable";

    /**
     * Resolves the package name and starts the activity. A non-Activity context also needs a
     * new-task flag.
     */
    private final Context context;
    private ArrayList<PrePhotoInfo> photoPaths = new ArrayList<>();
    private int currentItem;

    public PhotoPreviewIntent(Context context) {
        this.context = context;
    }

    /**
     * 要预览的图片（按顺序）。
     */
    public PhotoPreviewIntent setPhotoPaths(List<PrePhotoInfo> photoPaths) {
        // Copies the list, so later changes by the caller do not alter what is sent. A null list
        // becomes empty, and launch then does nothing.
        this.photoPaths = photoPaths == null ? new ArrayList<PrePhotoInfo>() : new ArrayList<>(photoPaths);
        putExtra(EXTRA_PHOTOS, this.photoPaths);
        return this;
    }

    /**
     * 打开时显示第几张（从 0 开始）。
     */
    public PhotoPreviewIntent setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        putExtra(EXTRA_CURRENT_ITEM, currentItem);
        return this;
    }

    /**
     * 图片加载中 / 失败时显示的图。
     */
    public PhotoPreviewIntent setDefluatDrawble(int drawableRes) {
        putExtra(EXTRA_DEFAULT_DRAWABLE, drawableRes);
        return this;
    }

    /**
     * 打开预览。没有图片时什么也不做；位置越界时显示第一张。
     */
    public void launch() {
        if (context == null || photoPaths.isEmpty()) {
            return;
        }
        // For example, currentItem 5 or -1 with 3 photos opens index 0 and titles the page "1/3".
        int index = currentItem >= 0 && currentItem < photoPaths.size() ? currentItem : 0;
        String path = photoPaths.get(index).getPath();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // 本地文件转成 file:// 地址，网络地址和 content:// 原样交给 WebView
        if (path.startsWith("/")) {
            path = "file://" + path;
        }
        // The target is named by a class-name string, so renaming that activity fails only at run
        // time.
        setClassName(context.getPackageName(), PREVIEW_ACTIVITY);
        putExtra("type", 0);
        putExtra("titles", (index + 1) + "/" + photoPaths.size());
        putExtra("urlPath", path);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context; without it, startActivity throws.
        if (!(context instanceof Activity)) {
            addFlags(FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(this);
    }
}
