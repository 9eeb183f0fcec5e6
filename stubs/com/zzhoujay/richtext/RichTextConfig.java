package com.zzhoujay.richtext;

import android.widget.TextView;

import com.zzhoujay.richtext.callback.ImageFixCallback;

/**
 * Stand-in for RichText (com.zzhoujay.richtext:richtext, not served): the options of one render,
 * collected by {@link RichTextConfigBuild} and used by {@link RichText}.
 */
public final class RichTextConfig {

    final String source;
    final CacheType cacheType;
    final Object tag;
    final ImageHolder.ScaleType scaleType;
    final boolean autoFix;
    final boolean autoPlay;
    final ImageFixCallback imageFixCallback;

    private RichTextConfig(RichTextConfigBuild build) {
        source = build.source;
        cacheType = build.cacheType;
        tag = build.tag;
        scaleType = build.scaleType;
        autoFix = build.autoFix;
        autoPlay = build.autoPlay;
        imageFixCallback = build.imageFixCallback;
    }

    /** Builder returned by RichText.from/fromHtml; into(TextView) renders. */
    public static final class RichTextConfigBuild {
        private final String source;
        private CacheType cacheType = CacheType.all;
        private Object tag;
        private ImageHolder.ScaleType scaleType = ImageHolder.ScaleType.none;
        private boolean autoFix = true;
        private boolean autoPlay;
        private ImageFixCallback imageFixCallback;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichTextConfigBuild cache(CacheType cacheType) {
            this.cacheType = cacheType;
            return this;
        }

        /** Ties the render to a tag (an activity) so RichText.clear(tag) can release it. */
        public RichTextConfigBuild bind(Object tag) {
            this.tag = tag;
            return this;
        }

        public RichTextConfigBuild scaleType(ImageHolder.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        /** Whether images are fitted to the text view's width. */
        public RichTextConfigBuild autoFix(boolean autoFix) {
            this.autoFix = autoFix;
            return this;
        }

        /** Whether animated images play on their own. */
        public RichTextConfigBuild autoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        /** Called for each image so the caller can change its size and options. */
        public RichTextConfigBuild fix(ImageFixCallback callback) {
            this.imageFixCallback = callback;
            return this;
        }

        /** Renders the text into the view now and returns the render's handle. */
        public RichText into(TextView textView) {
            RichText richText = new RichText(new RichTextConfig(this));
            richText.renderInto(textView);
            return richText;
        }
    }
}
