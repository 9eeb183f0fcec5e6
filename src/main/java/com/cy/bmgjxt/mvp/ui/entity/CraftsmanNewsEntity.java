/*
 * Holds four String fields for one news item: a creation date, a description, an id and a title,
 * each with plain accessors.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class CraftsmanNewsEntity {
    /**
     * createDate is text, not a date type. Sorting by it compares characters and orders by time
     * only when every value uses one fixed-width format.
     */
    private String createDate;

    private String newsDesc;

    private String newsId;

    private String newsTitle;

    public String getCreateDate() {
        return createDate;
    }

    public String getNewsDesc() {
        return newsDesc;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setNewsDesc(String newsDesc) {
        this.newsDesc = newsDesc;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

}
