/*
 * A plain holder of public option fields with their starting values.
 */
package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.style.PictureParameterStyle;

/**
 * Stand-in for PictureSelector 2.x (not served): the options the last PictureSelectionModel was
 * given. As in the library, one shared instance is cleared when a new picker is built.
 */
public final class PictureSelectionConfig {
    private static PictureSelectionConfig sInstance = new PictureSelectionConfig();

    public int chooseMode = PictureConfig.TYPE_IMAGE;
    public boolean camera;
    public ImageEngine imageEngine;
    public int maxSelectNum = 9;
    public int minSelectNum;
    public int imageSpanCount = 4;
    public int selectionMode = PictureConfig.MULTIPLE;
    public boolean isCamera = true;
    public boolean enablePreview = true;
    public boolean isPreviewEggs;
    public boolean enableCrop;
    public boolean freeStyleCropEnabled;
    public boolean rotateEnabled = true;
    public boolean scaleEnabled = true;
    public boolean showCropFrame = true;
    public boolean showCropGrid = true;
    public boolean circleDimmedLayer;
    public boolean hideBottomControls = true;
    public boolean isDragFrame = true;
    public int aspectRatioX;
    public int aspectRatioY;
    public int cropWidth;
    public int cropHeight;
    public int cropCompressQuality = 90;
    public int minimumCompressSize = 100;
    public boolean isCompress;
    public boolean synOrAsy = true;
    public String suffixType = ".jpg";
    public boolean zoomAnim = true;
    public float sizeMultiplier = 0.5f;
    public int overrideWidth;
    public int overrideHeight;
    public boolean isGif;
    public boolean openClickSound;
    public PictureParameterStyle style;
    public int requestCode = -1;

    /**
     * Makes a new object, where the library resets the shared one, so an older reference keeps old
     * options.
     */
    public static PictureSelectionConfig getCleanInstance() {
        sInstance = new PictureSelectionConfig();
        return sInstance;
    }
}
