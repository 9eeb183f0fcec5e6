package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector:picture_library, not
 * served): the selection constants and the Intent extra that carries picked media.
 */
public final class PictureConfig {
    public static final int TYPE_IMAGE = 1;

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
