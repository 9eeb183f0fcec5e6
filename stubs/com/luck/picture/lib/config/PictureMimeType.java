package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector 2.x (not served): the media kinds a picker can be opened for.
 */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }
}
