/*
 * Holds the settings for one image load, created only through builder() and build(). The private
 * constructor copies every Builder field, filling the inherited url, errorPic, placeholder and
 * imageView fields as well as the resource ID, Uri, cache and transformation fields. Apart from
 * the resource ID and Uri setters inherited from the base class, nothing changes a config after
 * build(). PicassoImageLoader reads these values to choose the source, the cache behaviour and the
 * transformations.
 */
package com.cy.bmgjxt.app.l.a;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Transformation;

import java.util.List;

/**
 * 请求配置
 *
 */
public class ImageConfig extends BaseImageConfig {
    /**
     * Plain int codes, not checked on input: the loader maps 1 to no memory caching, 2 to no
     * memory or network caching, 3 to offline-only, and any other value, 0 included, to Picasso's
     * defaults.
     */
    public static final int CACHE_DEFAULT = 0;//默认
    public static final int CACHE_NO_MEMORY = 1;//不使用内存缓存
    public static final int CACHE_NO_DISK = 2;//禁用磁盘缓存
    public static final int CACHE_OFFLINE = 3;//离线模式

    /**
     * The loader applies this after cachePolicy, so true turns off memory caching under any
     * policy, CACHE_OFFLINE included.
     */
    private boolean skipMemoryCache = false;
    private int cachePolicy = CACHE_DEFAULT;//缓存策略
    private Transformation transformation;
    /**
     * When both this list and the single transformation are set, both are applied, the single one
     * first.
     */
    private List<Transformation> transformations;

    public static Builder builder() {
        return new Builder();
    }

    public int getCachePolicy() {
        return cachePolicy;
    }

    public Transformation getTransformation() {
        return transformation;
    }

    public List<Transformation> getTransformations() {
        return transformations;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    private ImageConfig(Builder builder) {
        this.url = builder.url;
        this.resourceId = builder.resourceId;
        this.uri = builder.uri;
        this.errorPic = builder.errorResId;
        this.placeholder = builder.placeholderResId;
        this.imageView = builder.imageView;
        this.skipMemoryCache = builder.skipMemoryCache;
        this.transformation = builder.transformation;
        this.transformations = builder.transformations;
        this.cachePolicy = builder.cachePolicy;
    }

    public static final class Builder {
        private String url;
        private int resourceId;
        private Uri uri;

        /**
         * Zero in either of these means none, and the loader then sets no placeholder or error
         * image.
         */
        private int placeholderResId;
        private int errorResId;
        private ImageView imageView;
        private boolean skipMemoryCache = false;
        private Transformation transformation;
        private List<Transformation> transformations;
        /**
         * Stays 0, equal to CACHE_DEFAULT, unless setCachePolicy is called.
         */
        private int cachePolicy;

        private Builder() {
        }

        /**
         * Each call makes a new config from the current fields, and the list reference in
         * transformations is shared with it rather than copied.
         */
        public ImageConfig build() {
            return new ImageConfig(this);
        }

        public Builder setCachePolicy(int cachePolicy) {
            this.cachePolicy = cachePolicy;
            return this;
        }

        public Builder setPlaceholderResId(int placeholderResId) {
            this.placeholderResId = placeholderResId;
            return this;
        }

        /**
         * Takes no argument, so once called, every config this builder later builds has the flag
         * set.
         */
        public Builder setSkipMemoryCache() {
            this.skipMemoryCache = true;
            return this;
        }

        public Builder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder setResourceId(int resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setErrorResId(int errorResId) {
            this.errorResId = errorResId;
            return this;
        }

        public Builder setTransformation(Transformation transformation) {
            this.transformation = transformation;
            return this;
        }

        public Builder setTransformations(List<Transformation> transformations) {
            this.transformations = transformations;
            return this;
        }
    }
}
