/*
 * Records finger strokes for a signature. The stroke in progress lives in a Path drawn over a
 * cached ARGB bitmap; on finger up the path is painted into that bitmap and reset. onSizeChanged
 * creates the bitmap, so save throws until the view has a size. save can crop transparent margins
 * through clearBlank, encodes PNG in memory, then writes the bytes to the given file.
 */
package com.cy.bmgjxt.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 手写签名板：手指画出的笔迹画在一张和 View 一样大的位图上，save 把它存成 PNG 文件。
 */
public class LinePathView extends View {

    private final Paint paint = new Paint();
    private final Path path = new Path();
    /**
     * Off-screen copy of finished strokes; null until the view has had a positive size.
     */
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    /**
     * Previous touch point, used as the control point of the next curve segment.
     */
    private float lastX;
    private float lastY;

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
        paint.setColor(Color.BLACK);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = cacheBitmap;
        cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cacheBitmap);
        // The new bitmap starts fully transparent, so untouched pixels have alpha 0, which
        // clearBlank relies on.
        cacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // Old content is copied at the origin without scaling; if the view shrank, strokes beyond
        // the new bounds are cut off.
        if (old != null) {
            // 尺寸变化时保留已写的笔迹
            cacheCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the gesture, so vertical strokes are
                // not read as scrolls.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // 用二次贝塞尔曲线连接两点，笔迹更平滑
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                // Each segment ends at a midpoint: with the previous point at (0,0) and the
                // current one at (10,4), the curve bends toward (0,0) and ends at (5,2).
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Move segments stop at midpoints, so the stroke is finished with a straight line
                // to the exact lift point.
                path.lineTo(x, y);
                if (cacheCanvas != null) {
                    // Committing to the bitmap before the reset keeps the finished stroke visible
                    // once the live path is cleared.
                    cacheCanvas.drawPath(path, paint);
                }
                path.reset();
                break;
            default:
                break;
        }
        invalidate();
        // Always consuming the event keeps the later MOVE and UP events coming to this view.
        return true;
    }

    /**
     * 清空签名。
     */
    public void clear() {
        path.reset();
        if (cacheCanvas != null) {
            // CLEAR mode resets every pixel to transparent instead of painting over it.
            cacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        invalidate();
    }

    /**
     * 把签名存成 PNG。
     *
     * @param savePath   文件路径，已有同名文件（或空目录）会先删掉
     * @param clearBlank 是否裁掉签名四周的空白
     * @param blank      裁剪后四周保留的边距（px）
     */
    public void save(String savePath, boolean clearBlank, int blank) throws IOException {
        Bitmap bitmap = cacheBitmap;
        if (bitmap == null) {
            throw new IOException("signature pad has no size yet");
        }
        if (clearBlank) {
            bitmap = clearBlank(bitmap, blank);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        byte[] buffer = bos.toByteArray();
        File file = new File(savePath);
        if (file.exists()) {
            file.delete();
        }
        OutputStream outputStream = new FileOutputStream(file);
        try {
            outputStream.write(buffer);
        } finally {
            outputStream.close();
        }
    }

    /**
     * 裁掉四周完全透明的部分，再留出 blank 像素的边。没有笔迹时原样返回。
     */
    private Bitmap clearBlank(Bitmap bp, int blank) {
        int width = bp.getWidth();
        int height = bp.getHeight();
        int[] pixels = new int[width * height];
        bp.getPixels(pixels, 0, width, 0, 0, width, height);
        // -1 marks "no inked row or column yet"; left starts at width so that any inked column is
        // smaller.
        int top = -1;
        int bottom = -1;
        int left = width;
        int right = -1;
        // Scans every pixel row by row: the first inked row sets top, and bottom is overwritten
        // until it holds the last one.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Any nonzero alpha counts as ink, including faint anti-aliased edges.
                if (Color.alpha(pixels[y * width + x]) != 0) {
                    if (top < 0) {
                        top = y;
                    }
                    bottom = y;
                    if (x < left) {
                        left = x;
                    }
                    if (x > right) {
                        right = x;
                    }
                }
            }
        }
        // top still at -1 means no pixel had any alpha, so the bitmap is returned uncropped.
        if (top < 0) {
            return bp;
        }
        // A negative margin is treated as zero.
        blank = Math.max(blank, 0);
        left = Math.max(left - blank, 0);
        top = Math.max(top - blank, 0);
        right = Math.min(right + blank, width - 1);
        bottom = Math.min(bottom + blank, height - 1);
        // Bounds are inclusive, hence the +1: ink in columns 100 to 299 with blank 10 on a
        // 400px-wide bitmap gives left 90, right 309 and width 220.
        return Bitmap.createBitmap(bp, left, top, right - left + 1, bottom - top + 1);
    }
}
