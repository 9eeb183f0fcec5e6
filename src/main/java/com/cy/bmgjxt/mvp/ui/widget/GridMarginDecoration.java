/*
 * Gives every RecyclerView item the same four offsets, converted once from dp to pixels in the
 * constructor; position is ignored, so edge items get the same spacing as inner ones.
 */
package com.cy.bmgjxt.mvp.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表每一项四周留出的间距，参数单位 dp。
 */
public class GridMarginDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public GridMarginDecoration(Context context, int left, int top, int right, int bottom) {
        this.left = dp2px(context, left);
        this.top = dp2px(context, top);
        this.right = dp2px(context, right);
        this.bottom = dp2px(context, bottom);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Neighbouring items each add their own offset, so the gap between two columns is right
        // plus left: 5dp and 5dp give 10dp.
        outRect.set(left, top, right, bottom);
    }

    private static int dp2px(Context context, float dp) {
        // The int cast truncates, so fractional pixel values round down.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
