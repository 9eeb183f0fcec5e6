/*
 * A plain mutable holder. TagGroup makes one view per Tag and hands the same Tag back on click.
 */
package com.cy.bmgjxt.mvp.ui.widget.taggroup;

/**
 * TagGroup 里的一个标签：文字和样式类型（0 为默认的描边样式）。
 */
public class Tag {

    private int type;
    private String tagText;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTagText() {
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }
}
