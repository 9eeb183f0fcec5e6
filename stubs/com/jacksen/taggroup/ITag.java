package com.jacksen.taggroup;

/**
 * Stand-in for SuperTagGroup (com.jacksen:supertaggroup, not served): one tag shown in a
 * SuperTagGroup.
 */
public interface ITag {

    /** The settings the tag was appended with. */
    ITagBean getTagBean();

    boolean isChecked();

    void setChecked(boolean checked);
}
