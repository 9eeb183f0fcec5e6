/*
 * Clips an image view to a speech-bubble outline and can dim it or draw a progress ring over it.
 * The outline path is rebuilt on size changes, and in onLayout when the view's side of the
 * parent's midpoint changes, because that side picks the arrow direction. onDraw clips to the path
 * before the image is drawn, so nothing spills outside. setProgressVisible and showShadow only
 * flip flags and invalidate.
 */
package com.cy.bmgjxt.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 聊天气泡形状的图片：圆角矩形加一个小三角，图片只画在气泡里面。
 * 小三角朝向头像一侧：图片在父布局右半边（自己发的）时在右边，否则在左边。
 * 可以盖一层半透明阴影，发送中时再画一个进度圈。
 */
public class BubbleImageView extends AppCompatImageView {

    /**
     * Bubble outline in view coordinates; it stays empty until a positive size is known, and
     * onDraw then draws the image unclipped.
     */
    private final Path bubblePath = new Path();
    /**
     * Body rectangle without the arrow strip; onDraw reuses it to centre the progress ring.
     */
    private final RectF rect = new RectF();
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float radius;
    private final float arrowWidth;
    private final float arrowHeight;
    private final float arrowTop;

    private boolean arrowRight = false;
    private boolean shadowVisible = false;
    private boolean progressVisible = false;

    public BubbleImageView(Context context) {
        this(context, null);
    }

    public BubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = dp2px(6);
        arrowWidth = dp2px(6);
        arrowHeight = dp2px(10);
        arrowTop = dp2px(12);
        shadowPaint.setColor(Color.parseColor("#66000000"));
        shadowPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(Color.WHITE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(dp2px(2));
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 是否显示发送进度（半透明阴影 + 进度圈）。
     */
    public void setProgressVisible(boolean visible) {
        if (progressVisible != visible) {
            progressVisible = visible;
            invalidate();
        }
    }

    /**
     * 是否在图片上盖一层半透明阴影。
     */
    public void showShadow(boolean show) {
        if (shadowVisible != show) {
            shadowVisible = show;
            invalidate();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        boolean onRightSide = false;
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // Compares the view's centre with half the parent width: in a 1080px parent, a view
            // spanning 700 to 1000 has centre 850 > 540, so the arrow points right.
            onRightSide = (left + right) / 2 > parent.getWidth() / 2;
        }
        // A side flip at an unchanged size triggers no onSizeChanged, so the path is rebuilt here
        // too.
        if (onRightSide != arrowRight || changed) {
            arrowRight = onRightSide;
            buildPath(right - left, bottom - top);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildPath(w, h);
    }

    private void buildPath(int w, int h) {
        bubblePath.reset();
        if (w <= 0 || h <= 0) {
            return;
        }
        // Keeps the arrow inside the view: with arrowTop 12dp and arrowHeight 10dp, an 18dp-tall
        // view puts it at 8dp, and anything under 10dp puts it at 0.
        float arrowY = Math.min(arrowTop, Math.max(0, h - arrowHeight));
        if (arrowRight) {
            // The arrow takes the rightmost arrowWidth pixels, so the rounded body stops there and
            // the tip sits on the right edge at the arrow's vertical middle.
            rect.set(0, 0, w - arrowWidth, h);
            bubblePath.addRoundRect(rect, radius, radius, Path.Direction.CW);
            bubblePath.moveTo(w - arrowWidth, arrowY);
            bubblePath.lineTo(w, arrowY + arrowHeight / 2);
            bubblePath.lineTo(w - arrowWidth, arrowY + arrowHeight);
        } else {
            rect.set(arrowWidth, 0, w, h);
            bubblePath.addRoundRect(rect, radius, radius, Path.Direction.CW);
            bubblePath.moveTo(arrowWidth, arrowY);
            bubblePath.lineTo(0, arrowY + arrowHeight / 2);
            bubblePath.lineTo(arrowWidth, arrowY + arrowHeight);
        }
        bubblePath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bubblePath.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipPath(bubblePath);
        super.onDraw(canvas);
        if (shadowVisible || progressVisible) {
            canvas.drawPath(bubblePath, shadowPaint);
        }
        if (progressVisible) {
            // Ring radius is a quarter of the body's shorter side, centred on the body rather than
            // the whole view.
            float size = Math.min(rect.width(), rect.height()) / 4;
            float cx = rect.centerX();
            float cy = rect.centerY();
            // Starts at 12 o'clock (-90°) and sweeps a fixed 270° clockwise, so it does not
            // reflect any measured progress.
            canvas.drawArc(new RectF(cx - size, cy - size, cx + size, cy + size), -90, 270, false, progressPaint);
        }
        // Restoring removes the clip, so later drawing on the shared canvas is not confined to the
        // bubble.
        canvas.restoreToCount(save);
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
