package com.zzhoujay.richtext;

/**
 * Stand-in for RichText (com.zzhoujay.richtext:richtext, not served): one image of the rendered
 * text, its source and the size and options it is shown with.
 */
public class ImageHolder {

    /** Size value meaning "as big as the image itself". */
    public static final int WRAP_CONTENT = -2;

    public enum ScaleType {
        none, fit_center
    }

    /** The size a loaded image will be drawn at (ImageFixCallback.onSizeReady; nothing is loaded here). */
    public static class SizeHolder {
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

    public void setAutoFix(boolean autoFix) {
        this.autoFix = autoFix;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }
}
