/*
 * Holds one news item as seven strings with a getter and setter each. No constructor sets
 * anything, so each field is null until assigned, and the class does no formatting or parsing.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class NewsEntity {

    /**
     * createDate and createDateDesc are kept apart, and nothing here works out the description
     * from the date, so the two can disagree if only one is updated.
     */
    private String createDate;
    /**
     * newsDesc and newsCont are separate texts, and neither is cut down from or checked against
     * the other.
     */
    private String newsDesc;
    private String newsCont;
    private String createDateDesc;
    private String newsId;
    private String newsTitle;
    /**
     * newsPic is stored as plain text, with no check of its form.
     */
    private String newsPic;

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateDateDesc() {
        return createDateDesc;
    }

    public String getNewsCont() {
        return newsCont;
    }

    public String getNewsDesc() {
        return newsDesc;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getNewsPic() {
        return newsPic;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateDateDesc(String createDateDesc) {
        this.createDateDesc = createDateDesc;
    }

    public void setNewsCont(String newsCont) {
        this.newsCont = newsCont;
    }

    public void setNewsDesc(String newsDesc) {
        this.newsDesc = newsDesc;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setNewsPic(String newsPic) {
        this.newsPic = newsPic;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }
}
