package com.app.hubert.guide.model;

import android.graphics.RectF;

/**
 * Stand-in for NewbieGuide (not served): an area of the screen the guide leaves uncovered.
 */
public interface HighLight {

    Shape getShape();

    /** The area on screen, in the coordinates of the guide overlay's parent. */
    RectF getRectF(android.view.View parent);

    enum Shape {
        CIRCLE, OVAL, ROUND_RECTANGLE
    }
}
