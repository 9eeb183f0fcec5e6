package com.jess.arms.http.imageloader;

import android.content.Context;

/**
 * Stand-in for MVPArms (me.jessyan:arms, not served): the library that really loads the images.
 */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    void loadImage(Context ctx, T config);

    void clear(Context ctx, T config);
}
