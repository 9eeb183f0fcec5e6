package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

/**
 * Stand-in for NewbieGuide (not served): a highlight around one view of the page.
 */
public class HighlightView implements HighLight {
    private final View mHole;
    private final Shape mShape;

    public HighlightView(View hole, Shape shape) {
        mHole = hole;
        mShape = shape;
    }

    @Override
    public Shape getShape() {
        return mShape;
    }

    @Override
    public RectF getRectF(View parent) {
        int[] hole = new int[2];
        int[] origin = new int[2];
        mHole.getLocationInWindow(hole);
        parent.getLocationInWindow(origin);
        float left = hole[0] - origin[0];
        float top = hole[1] - origin[1];
        return new RectF(left, top, left + mHole.getWidth(), top + mHole.getHeight());
    }
}
