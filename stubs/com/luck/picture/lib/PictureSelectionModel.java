/*
 * Records every option but reads only selectionMode, maxSelectNum, minSelectNum and enableCrop
 * when picking; the rest, such as compress, imageEngine or the crop settings, change nothing here,
 * while the library applies them on its picker, crop and compression screens.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x (not served): the option builder of one picker. Every option
 * is recorded in {@link PictureSelectionConfig#getInstance()}. Since nothing can be picked here,
 * the result is a cancel unless a test queued media with PictureSelector.queueTestResult; with a
 * crop asked for, each image comes back cropped to its whole frame (cutPath). The result is
 * delivered later on the main thread, as when the picker screen closes.
 */
public class PictureSelectionModel {
    private final PictureSelector selector;
    private final PictureSelectionConfig config;

    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean camera) {
        this.selector = selector;
        this.config = PictureSelectionConfig.getCleanInstance();
        config.chooseMode = chooseMode;
        config.camera = camera;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        config.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) {
        config.style = style;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        config.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        config.imageSpanCount = imageSpanCount;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        config.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        config.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean enablePreview) {
        config.enablePreview = enablePreview;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        return isPreviewImage(enablePreview);
    }

    public PictureSelectionModel isPreviewEggs(boolean previewEggs) {
        config.isPreviewEggs = previewEggs;
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        return isPreviewEggs(previewEggs);
    }

    public PictureSelectionModel isEnableCrop(boolean enableCrop) {
        config.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return isEnableCrop(enableCrop);
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        config.freeStyleCropEnabled = freeStyleCropEnabled;
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        config.rotateEnabled = rotateEnabled;
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) {
        config.scaleEnabled = scaleEnabled;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        config.aspectRatioX = aspectRatioX;
        config.aspectRatioY = aspectRatioY;
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        config.showCropFrame = showCropFrame;
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        config.showCropGrid = showCropGrid;
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        config.circleDimmedLayer = circleDimmedLayer;
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hideBottomControls) {
        config.hideBottomControls = hideBottomControls;
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean isDragFrame) {
        config.isDragFrame = isDragFrame;
        return this;
    }

    public PictureSelectionModel cropWH(int cropWidth, int cropHeight) {
        config.cropWidth = cropWidth;
        config.cropHeight = cropHeight;
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int cropCompressQuality) {
        config.cropCompressQuality = cropCompressQuality;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int size) {
        config.minimumCompressSize = size;
        return this;
    }

    public PictureSelectionModel compress(boolean isCompress) {
        config.isCompress = isCompress;
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        config.synOrAsy = synOrAsy;
        return this;
    }

    public PictureSelectionModel imageFormat(String suffixType) {
        config.suffixType = suffixType;
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        config.zoomAnim = zoomAnim;
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) {
        config.sizeMultiplier = sizeMultiplier;
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        config.overrideWidth = width;
        config.overrideHeight = height;
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        config.isGif = isGif;
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        config.openClickSound = openClickSound;
        return this;
    }

    /** Opens the picker and hands the pick (or the cancel) to the listener. */
    public void forResult(final OnResultCallbackListener<LocalMedia> listener) {
        final List<LocalMedia> picked = pick();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (picked == null) {
                    listener.onCancel();
                } else {
                    listener.onResult(picked);
                }
            }
        });
    }

    /**
     * Opens the picker for a result: the host's onActivityResult gets requestCode with RESULT_OK
     * and the media (read them with PictureSelector.obtainMultipleResult), or RESULT_CANCELED and
     * no data.
     */
    public void forResult(final int requestCode) {
        config.requestCode = requestCode;
        final List<LocalMedia> picked = pick();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int resultCode = picked == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
                Intent data = picked == null ? null : PictureSelector.putIntentResult(picked);
                deliver(requestCode, resultCode, data);
            }
        });
    }

    /** The queued pick cut to what the options allow (and cropped if asked), or null for a cancel. */
    private List<LocalMedia> pick() {
        List<LocalMedia> queued = PictureSelector.takeQueuedResult();
        if (queued == null || queued.isEmpty()) {
            return null;
        }
        int limit = config.selectionMode == PictureConfig.SINGLE ? 1 : Math.max(1, config.maxSelectNum);
        List<LocalMedia> picked = new ArrayList<>(queued.subList(0, Math.min(limit, queued.size())));
        // Too few items end as a cancel here; the library's picker screen instead keeps the user
        // from finishing below minSelectNum.
        if (picked.size() < config.minSelectNum) {
            return null;
        }
        if (config.enableCrop) {
            // The crop screen writes each image anew into the cache; the user keeps the whole frame.
            for (LocalMedia media : picked) {
                String source = TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
                try {
                    // Copies the file whole instead of cropping it as the library's crop screen
                    // does, so aspect ratio, crop size and the other crop options have no effect
                    // on the result.
                    File cut = File.createTempFile("IMG_CROP_", "_" + new File(source).getName(), selector.getActivity().getCacheDir());
                    Files.copy(new File(source).toPath(), cut.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    media.setCutPath(cut.getPath());
                    media.setCut(true);
                } catch (IOException e) {
                    return null;   // the crop failed: nothing comes back
                }
            }
        }
        return picked;
    }

    @SuppressWarnings("deprecation")
    private void deliver(int requestCode, int resultCode, Intent data) {
        Fragment fragment = selector.getFragment();
        if (fragment != null) {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
            return;
        }
        Activity activity = selector.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            // No picker activity was started, so the result is handed straight to the host's
            // protected onActivityResult by reflection rather than by the system.
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, requestCode, resultCode, data);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot deliver the picker result", e);
        }
    }
}
