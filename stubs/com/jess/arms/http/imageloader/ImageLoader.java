package com.jess.arms.http.imageloader;

import android.content.Context;

/**
 * Stand-in for MVPArms (me.jessyan:arms, not served): hands image requests to the strategy that the
 * app configured.
 */
public final class ImageLoader {
    private BaseImageLoaderStrategy mStrategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        if (mStrategy == null) {
            throw new IllegalStateException("Please set BaseImageLoaderStrategy with ConfigModule");
        }
        mStrategy.loadImage(context, config);
    }
}
