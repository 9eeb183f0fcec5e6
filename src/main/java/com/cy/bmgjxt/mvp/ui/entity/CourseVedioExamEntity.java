/*
 * Carries one item id, a show flag and a time interval held as a String. The isShow flag starts
 * false and changes only through setShow.
 */
package com.cy.bmgjxt.mvp.ui.entity;

//课程视频考试题实体
public class CourseVedioExamEntity {
    private String itemId;

    private boolean isShow;

    /**
     * The interval is text, so it must be parsed before any timing use.
     */
    private String timeInterval;

    public String getItemId() {
        return itemId;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }
}
