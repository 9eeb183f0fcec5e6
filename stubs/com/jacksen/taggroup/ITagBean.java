/*
 * An immutable tag description, filled in through Builder and read by SuperTagView; the background
 * is always transparent and checked text always white, whatever the Builder was given, and a null
 * text becomes an empty string.
 */
package com.jacksen.taggroup;

import android.graphics.Color;

/**
 * Stand-in for SuperTagGroup (com.jacksen:supertaggroup, not served): the text and look of one
 * tag, made with {@link Builder}. Sizes are in px. A checked tag shows the checked colours, and
 * white text.
 */
public final class ITagBean {

    private final String tag;
    private final float cornerRadius;
    private final int textColor;
    private final int borderColor;
    private final int checkedBgColor;
    private final int checkedBorderColor;
    private final float borderWidth;
    private final boolean selected;

    private ITagBean(Builder b) {
        tag = b.tag;
        cornerRadius = b.cornerRadius;
        textColor = b.textColor;
        borderColor = b.borderColor;
        checkedBgColor = b.checkedBgColor;
        checkedBorderColor = b.checkedBorderColor;
        borderWidth = b.borderWidth;
        selected = b.selected;
    }

    public String getTag() {
        return tag;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getCheckedTextColor() {
        return Color.WHITE;
    }

    public int getBgColor() {
        return Color.TRANSPARENT;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getCheckedBgColor() {
        return checkedBgColor;
    }

    public int getCheckedBorderColor() {
        return checkedBorderColor;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    /** Whether the tag starts selected. */
    public boolean isSelected() {
        return selected;
    }

    public static final class Builder {

        private String tag = "";
        private float cornerRadius;
        private int textColor = Color.DKGRAY;
        private int borderColor = Color.LTGRAY;
        private int checkedBgColor = Color.GRAY;
        private int checkedBorderColor = Color.GRAY;
        private float borderWidth = 1f;
        private boolean selected;

        /** The tag's text. */
        public Builder setTag(String tag) {
            this.tag = tag == null ? "" : tag;
            return this;
        }

        public Builder setCornerRadius(float radiusPx) {
            this.cornerRadius = radiusPx;
            return this;
        }

        public Builder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder setBorderColor(int color) {
            this.borderColor = color;
            return this;
        }

        public Builder setCheckedBgColor(int color) {
            this.checkedBgColor = color;
            return this;
        }

        public Builder setCheckedBorderColor(int color) {
            this.checkedBorderColor = color;
            return this;
        }

        public Builder setBorderWidth(float widthPx) {
            this.borderWidth = widthPx;
            return this;
        }

        public Builder setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        public ITagBean create() {
            return new ITagBean(this);
        }
    }
}
