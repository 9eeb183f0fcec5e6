/*
 * Loads images into views and evicts cached images through Picasso, driven by ImageConfig. The
 * constructor installs a process-wide Picasso singleton whose OkHttp client has a default disk
 * cache, and later Picasso.with calls return that instance. loadImage chooses the source as URL,
 * then resource ID, then Uri, applies the cache policy, the skip flag, the transformations and the
 * placeholder and error images, then loads into the ImageView. clear follows the same source order
 * to pick the key whose memory cache entry it invalidates.
 */
package com.cy.bmgjxt.app.l.a;

import android.content.Context;
import android.text.TextUtils;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import okhttp3.OkHttpClient;

public class PicassoImageLoader implements com.jess.arms.http.imageloader.BaseImageLoaderStrategy<ImageConfig> {

    /**
     * Picasso.setSingletonInstance throws if a singleton already exists, for example after an
     * earlier Picasso.with call, so this must be created once, before any other Picasso use.
     */
    public PicassoImageLoader(Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .cache(com.jakewharton.picasso.OkHttp3Downloader.createDefaultCache(context))
                .build();
        Picasso.setSingletonInstance(
                new Picasso.Builder(context.getApplicationContext())
                        .downloader(new com.jakewharton.picasso.OkHttp3Downloader(client))
                        .build());
    }

    @Override
    public void clear(Context context, ImageConfig config) {

        if (context == null) {
            throw new IllegalStateException("Context is required");
        }

        if (config == null) {
            throw new IllegalStateException("GlideImageConfig is required");
        }

        // Rejects a config with an empty URL, a resource ID of 0 and a null Uri, the case where no
        // cache key can be chosen.
        if (TextUtils.isEmpty(config.getUrl()) && config.getResourceId() == 0 && config.getUri() == null) {
            throw new IllegalStateException("url or resourceId or Uri is required");
        }
        //清除缓存
        Picasso picasso = Picasso.with(context);
        // The check order matches loadImage(), so the key cleared here is the one the load used.
        if (!TextUtils.isEmpty(config.getUrl())) {
            picasso.invalidate(config.getUrl());
        } else if (config.getResourceId() != 0) {
            // This uses the same decimal string as the stableKey set in loadImage(), so change both
            // together.
            picasso.invalidate(String.valueOf(config.getResourceId()));
        } else {
            // The check above makes the Uri non-null whenever this branch is reached.
            picasso.invalidate(config.getUri());
        }
    }

    @Override
    public void loadImage(Context context, ImageConfig config) {
        Picasso picasso = Picasso.with(context);
        RequestCreator creator;
        // Source priority is config.getUrl() if non-empty, then a nonzero resource ID, otherwise the
        // Uri.
        if (!TextUtils.isEmpty(config.getUrl())) {
            creator = picasso.load(config.getUrl());
        } else if (config.getResourceId() != 0) {
            creator = picasso.load(config.getResourceId());
            creator.stableKey(String.valueOf(config.getResourceId()));
        } else {
            creator = picasso.load(config.getUri());
        }

        // Example: CACHE_NO_DISK (2) sets NO_CACHE and NO_STORE for both memory and network, so
        // the image is fetched fresh and kept in neither cache, while CACHE_OFFLINE (3) serves it
        // only from the disk cache.
        int policy = config.getCachePolicy();
        if (policy == ImageConfig.CACHE_NO_MEMORY) {
            creator.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
        } else if (policy == ImageConfig.CACHE_NO_DISK) {
            creator.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE);
        } else if (policy == ImageConfig.CACHE_OFFLINE) {
            creator.networkPolicy(NetworkPolicy.OFFLINE);
        }


        if (config.isSkipMemoryCache()) {
            creator.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
        }

        if (config.getTransformation() != null) {
            creator.transform(config.getTransformation());
        }

        // Picasso runs transformations in the order they are added, so the single one always runs
        // before the list.
        if (config.getTransformations() != null) {
            creator.transform(config.getTransformations());
        }

        // A value of 0 means unset, which matches the Builder default for both resource fields.
        if (config.getPlaceholder() != 0) {
            creator.placeholder(config.getPlaceholder());
        }

        if (config.getErrorPic() != 0) {
            creator.error(config.getErrorPic());
        }

        //请求 加载
        creator.into(config.getImageView());
    }
}
