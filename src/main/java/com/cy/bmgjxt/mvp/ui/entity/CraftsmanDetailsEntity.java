/*
 * Repeats the six String fields of CraftsmanEntity and adds zym, a newsCount string and a list of
 * NewsEntity items. The two classes are unrelated types, so one cannot be passed where the other
 * is expected, and each field keeps only what its setter was given.
 */
package com.cy.bmgjxt.mvp.ui.entity;

import java.util.List;

public class CraftsmanDetailsEntity {
    private String businessName;

    private String gjContent;

    private String gjId;

    private String gjName;

    private String gwName;

    /**
     * newsCount is text held apart from newsList. Nothing keeps it equal to newsList.size(), so
     * the two can disagree.
     */
    private String newsCount;

    private String picture;

    private String zym;

    /**
     * setNewsList stores the caller's list reference and getNewsList returns that same reference,
     * so changes made through either are visible to both sides. It is null until set, so check it
     * before iterating.
     */
    private List<NewsEntity> newsList;

    public String getBusinessName() {
        return businessName;
    }

    public String getGjContent() {
        return gjContent;
    }

    public String getGjId() {
        return gjId;
    }

    public String getGjName() {
        return gjName;
    }

    public String getGwName() {
        return gwName;
    }

    public String getNewsCount() {
        return newsCount;
    }

    public List<NewsEntity> getNewsList() {
        return newsList;
    }

    public String getPicture() {
        return picture;
    }

    public String getZym() {
        return zym;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setGjContent(String gjContent) {
        this.gjContent = gjContent;
    }

    public void setGjId(String gjId) {
        this.gjId = gjId;
    }

    public void setGjName(String gjName) {
        this.gjName = gjName;
    }

    public void setGwName(String gwName) {
        this.gwName = gwName;
    }

    public void setNewsCount(String newsCount) {
        this.newsCount = newsCount;
    }

    public void setNewsList(List<NewsEntity> newsList) {
        this.newsList = newsList;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setZym(String zym) {
        this.zym = zym;
    }

}
