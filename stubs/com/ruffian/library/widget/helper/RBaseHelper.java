package com.ruffian.library.widget.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for RWidgetHelper (com.ruffian.library:RWidgetHelper-AndroidX, not served): draws a
 * view's background as a rounded, bordered shape whose colour follows the view's state (normal,
 * pressed, disabled, checked, selected). Values come from the setters or, when the layout declares
 * them, from the XML attributes of the same names (background_normal, corner_radius, ...).
 */
public class RBaseHelper<T extends View> {

    private static final Pattern DIMENSION = Pattern.compile("(-?[0-9.]+)\\s*([a-z]*)");

    protected final T mView;

    private Integer mBackgroundColorNormal;
    private Integer mBackgroundColorPressed;
    private Integer mBackgroundColorUnable;
    private Integer mBackgroundColorChecked;
    private Integer mBackgroundColorSelected;

    private int mBorderWidthNormal;
    private Integer mBorderColorNormal;
    private Integer mBorderColorPressed;
    private Integer mBorderColorUnable;
    private Integer mBorderColorChecked;
    private Integer mBorderColorSelected;

    /** Top-left, top-right, bottom-right, bottom-left. */
    private final float[] mCorners = new float[4];

    public RBaseHelper(Context context, T view, AttributeSet attrs) {
        mView = view;
        if (attrs == null) {
            return;
        }
        mBackgroundColorNormal = readColor(context, attrs, "background_normal");
        mBackgroundColorPressed = readColor(context, attrs, "background_pressed");
        mBackgroundColorUnable = readColor(context, attrs, "background_unable");
        mBackgroundColorChecked = readColor(context, attrs, "background_checked");
        mBackgroundColorSelected = readColor(context, attrs, "background_selected");
        mBorderWidthNormal = (int) readDimension(context, attrs, "border_width_normal", 0);
        mBorderColorNormal = readColor(context, attrs, "border_color_normal");
        mBorderColorPressed = readColor(context, attrs, "border_color_pressed");
        mBorderColorUnable = readColor(context, attrs, "border_color_unable");
        mBorderColorChecked = readColor(context, attrs, "border_color_checked");
        mBorderColorSelected = readColor(context, attrs, "border_color_selected");
        float radius = readDimension(context, attrs, "corner_radius", 0);
        mCorners[0] = readDimension(context, attrs, "corner_radius_top_left", radius);
        mCorners[1] = readDimension(context, attrs, "corner_radius_top_right", radius);
        mCorners[2] = readDimension(context, attrs, "corner_radius_bottom_right", radius);
        mCorners[3] = readDimension(context, attrs, "corner_radius_bottom_left", radius);
        // The view's own background is only replaced once something about it was set.
        boolean styled = mBackgroundColorNormal != null || mBackgroundColorPressed != null
                || mBackgroundColorUnable != null || mBackgroundColorChecked != null
                || mBackgroundColorSelected != null || mBorderWidthNormal > 0
                || mCorners[0] + mCorners[1] + mCorners[2] + mCorners[3] > 0;
        if (styled) {
            applyBackground();
        }
    }

    public RBaseHelper setBackgroundColorNormal(int color) {
        mBackgroundColorNormal = color;
        return update();
    }

    /** Same radius (px) on all four corners. */
    public RBaseHelper setCornerRadius(float radius) {
        return setCornerRadius(radius, radius, radius, radius);
    }

    /** Radii in px, in the library's order: top-left, top-right, bottom-left, bottom-right. */
    public RBaseHelper setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        mCorners[0] = topLeft;
        mCorners[1] = topRight;
        mCorners[2] = bottomRight;
        mCorners[3] = bottomLeft;
        return update();
    }

    private RBaseHelper update() {
        applyBackground();
        return this;
    }

    /** Rebuilds the state list background from the current values. */
    protected void applyBackground() {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{-android.R.attr.state_enabled},
                shape(mBackgroundColorUnable, mBorderColorUnable));
        states.addState(new int[]{android.R.attr.state_pressed},
                shape(mBackgroundColorPressed, mBorderColorPressed));
        states.addState(new int[]{android.R.attr.state_checked},
                shape(mBackgroundColorChecked, mBorderColorChecked));
        states.addState(new int[]{android.R.attr.state_selected},
                shape(mBackgroundColorSelected, mBorderColorSelected));
        states.addState(new int[]{}, shape(null, null));
        mView.setBackground(states);
    }

    /** A state's shape: its own colours where set, the normal ones otherwise. */
    private Drawable shape(Integer background, Integer border) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        Integer fill = background != null ? background : mBackgroundColorNormal;
        drawable.setColor(fill != null ? fill : Color.TRANSPARENT);
        Integer stroke = border != null ? border : mBorderColorNormal;
        if (mBorderWidthNormal > 0 && stroke != null) {
            drawable.setStroke(mBorderWidthNormal, stroke);
        }
        drawable.setCornerRadii(new float[]{
                mCorners[0], mCorners[0], mCorners[1], mCorners[1],
                mCorners[2], mCorners[2], mCorners[3], mCorners[3]});
        return drawable;
    }

    // ---- XML attributes, looked up by name (the stand-in ships no attrs.xml) ----

    private static int indexOf(AttributeSet attrs, String name) {
        if (attrs == null) {
            return -1;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return i;
            }
        }
        return -1;
    }

    /** A colour attribute (literal or @color reference), or null when absent or unreadable. */
    public static Integer readColor(Context context, AttributeSet attrs, String name) {
        int index = indexOf(attrs, name);
        if (index < 0) {
            return null;
        }
        try {
            String raw = attrs.getAttributeValue(index).trim();
            if (raw.startsWith("@")) {
                int resId = attrs.getAttributeResourceValue(index, 0);
                return context.getResources().getColor(resId, context.getTheme());
            }
            return Color.parseColor(raw);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A dimension attribute in px ("10dp", "4.0dip", "@dimen/x"), or def when absent. */
    public static float readDimension(Context context, AttributeSet attrs, String name, float def) {
        int index = indexOf(attrs, name);
        if (index < 0) {
            return def;
        }
        try {
            String raw = attrs.getAttributeValue(index).trim();
            if (raw.startsWith("@")) {
                int resId = attrs.getAttributeResourceValue(index, 0);
                return context.getResources().getDimension(resId);
            }
            Matcher m = DIMENSION.matcher(raw);
            if (!m.matches()) {
                return def;
            }
            float value = Float.parseFloat(m.group(1));
            int unit;
            switch (m.group(2)) {
                case "dp":
                case "dip":
                    unit = TypedValue.COMPLEX_UNIT_DIP;
                    break;
                case "sp":
                    unit = TypedValue.COMPLEX_UNIT_SP;
                    break;
                case "pt":
                    unit = TypedValue.COMPLEX_UNIT_PT;
                    break;
                case "in":
                    unit = TypedValue.COMPLEX_UNIT_IN;
                    break;
                case "mm":
                    unit = TypedValue.COMPLEX_UNIT_MM;
                    break;
                default:
                    unit = TypedValue.COMPLEX_UNIT_PX;
            }
            return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static boolean readBoolean(AttributeSet attrs, String name, boolean def) {
        int index = indexOf(attrs, name);
        return index < 0 ? def : attrs.getAttributeBooleanValue(index, def);
    }
}
