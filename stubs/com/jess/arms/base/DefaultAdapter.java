package com.jess.arms.base;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for MVPArms (me.jessyan:arms, not served): lets go of a list's view holders when its
 * screen is destroyed.
 */
public final class DefaultAdapter {

    private DefaultAdapter() {
    }

    public static void releaseAllHolder(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.getRecycledViewPool().clear();
    }
}
