package com.zzhoujay.richtext.callback;

import com.zzhoujay.richtext.ImageHolder;

/**
 * Stand-in for RichText (com.zzhoujay.richtext:richtext, not served): lets the caller adjust each
 * image of the rendered text (size, auto-fix, auto-play) as it is prepared.
 */
public interface ImageFixCallback {

    /** Called once per image before it is laid out; changes to the holder take effect. */
    void onInit(ImageHolder holder);

    void onLoading(ImageHolder holder);

    void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder);

    void onImageReady(ImageHolder holder, int width, int height);

    void onFailure(ImageHolder holder, Exception e);
}
