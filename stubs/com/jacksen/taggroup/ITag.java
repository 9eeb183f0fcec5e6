package com.jacksen.taggroup;

/**
 * Stand-in for SuperTagGroup (com.jacksen:supertaggroup, not served): one tag shown in a
 * SuperTagGroup.
 */
public interface ITag {

    boolean isChecked();

    void setChecked(boolean checked);
}
