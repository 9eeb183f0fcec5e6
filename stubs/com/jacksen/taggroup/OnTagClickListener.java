package com.jacksen.taggroup;

import android.util.SparseArray;
import android.view.View;

/**
 * Stand-in for SuperTagGroup (com.jacksen:supertaggroup, not served): tag taps and the selection
 * that results.
 */
public interface OnTagClickListener {

    /**
     * A tag was tapped. position counts from 0 in the order the tags were appended. Return true
     * to keep the selection as it is; false lets the group select the tapped tag.
     */
    boolean onTagClick(int position, ITag tag);

    /** The selection after a tap: position -> tag view, for every selected tag. */
    void onSelected(SparseArray<View> selectedViews);
}
