package com.ruffian.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ruffian.library.widget.helper.RBaseHelper;

/**
 * Stand-in for RWidgetHelper (com.ruffian.library:RWidgetHelper-AndroidX, not served): a plain
 * ImageView that clips its picture to rounded corners or a circle and can draw a border, as the
 * layout's XML attributes corner_radius(_top_left, ...), is_circle, border_width and border_color
 * say.
 */
public class RImageView extends ImageView {

    /** Top-left, top-right, bottom-right, bottom-left, in px. */
    private final float[] mCorners = new float[4];
    private final boolean mIsCircle;
    private final int mBorderWidth;
    private final int mBorderColor;

    private final Path mClip = new Path();
    private final RectF mBounds = new RectF();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RImageView(Context context) {
        this(context, null);
    }

    public RImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float radius = RBaseHelper.readDimension(context, attrs, "corner_radius", 0);
        mCorners[0] = RBaseHelper.readDimension(context, attrs, "corner_radius_top_left", radius);
        mCorners[1] = RBaseHelper.readDimension(context, attrs, "corner_radius_top_right", radius);
        mCorners[2] = RBaseHelper.readDimension(context, attrs, "corner_radius_bottom_right", radius);
        mCorners[3] = RBaseHelper.readDimension(context, attrs, "corner_radius_bottom_left", radius);
        mIsCircle = RBaseHelper.readBoolean(attrs, "is_circle", false);
        mBorderWidth = (int) RBaseHelper.readDimension(context, attrs, "border_width", 0);
        Integer border = RBaseHelper.readColor(context, attrs, "border_color");
        mBorderColor = border != null ? border : 0;
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean shaped = mIsCircle || mCorners[0] + mCorners[1] + mCorners[2] + mCorners[3] > 0;
        if (!shaped && mBorderWidth <= 0) {
            super.onDraw(canvas);
            return;
        }
        float inset = mBorderWidth / 2f;
        mBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        mClip.reset();
        if (mIsCircle) {
            float r = Math.min(mBounds.width(), mBounds.height()) / 2f;
            mClip.addCircle(mBounds.centerX(), mBounds.centerY(), r, Path.Direction.CW);
        } else {
            mClip.addRoundRect(mBounds, new float[]{
                    mCorners[0], mCorners[0], mCorners[1], mCorners[1],
                    mCorners[2], mCorners[2], mCorners[3], mCorners[3]}, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (mBorderWidth > 0 && mBorderColor != 0) {
            mBorderPaint.setStrokeWidth(mBorderWidth);
            mBorderPaint.setColor(mBorderColor);
            canvas.drawPath(mClip, mBorderPaint);
        }
    }
}
