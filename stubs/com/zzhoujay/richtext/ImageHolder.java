package com.zzhoujay.richtext;

/**
 * Stand-in for RichText (com.zzhoujay.richtext:richtext, not served): one image of the rendered
 * text, its source and the size and options it is shown with.
 */
public class ImageHolder {

    /** Size value meaning "as big as the image itself". */
    public static final int WRAP_CONTENT = -2;
    /** Size value meaning "as wide as the text view". */
    public static final int MATCH_PARENT = -1;

    public enum ScaleType {
        none, center, center_crop, center_inside, fit_center, fit_start, fit_end, fit_xy, fit_auto
    }

    /** The size a loaded image will be drawn at; an ImageFixCallback may change it. */
    public static class SizeHolder {
        private int width;
        private int height;

        public SizeHolder(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void setSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private final String source;
    private final int position;
    private int width = WRAP_CONTENT;
    private int height = WRAP_CONTENT;
    private ScaleType scaleType;
    private boolean autoFix;
    private boolean autoPlay;

    public ImageHolder(String source, int position, ScaleType scaleType, boolean autoFix, boolean autoPlay) {
        this.source = source;
        this.position = position;
        this.scaleType = scaleType;
        this.autoFix = autoFix;
        this.autoPlay = autoPlay;
    }

    public String getSource() {
        return source;
    }

    /** Index of the image in the text, from 0. */
    public int getPosition() {
        return position;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public boolean isAutoFix() {
        return autoFix;
    }

    public void setAutoFix(boolean autoFix) {
        this.autoFix = autoFix;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }
}
