/*
 * Holds six String fields for one entry (business name, content, gjId, gjName, gwName and
 * picture), each with a plain getter and setter and no checks. CraftsmanIndexEntity collects these
 * in its gjList.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class CraftsmanEntity {
    private String businessName;

    private String gjContent;

    /**
     * gjId is a String, so ids must be compared with equals, not ==.
     */
    private String gjId;

    private String gjName;

    private String gwName;

    private String picture;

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

    public String getPicture() {
        return picture;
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

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
