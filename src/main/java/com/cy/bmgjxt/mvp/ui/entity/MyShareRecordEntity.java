/*
 * Holds one share record as five strings read and written through getters and setters, with no
 * logic between them.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class MyShareRecordEntity {

    private String TC_NAME;
    private String tcPic;
    private String sname;
    /**
     * shareDate and SHARE_DATE are two separate fields with separate accessors, so setting one
     * leaves the other null and callers must read whichever one was filled.
     */
    private String shareDate;
    private String SHARE_DATE;

    public String getSHARE_DATE() {
        return SHARE_DATE;
    }

    public String getShareDate() {
        return shareDate;
    }

    public String getSname() {
        return sname;
    }

    public String getTC_NAME() {
        return TC_NAME;
    }

    public String getTcPic() {
        return tcPic;
    }

    public void setSHARE_DATE(String sHARE_DATE) {
        this.SHARE_DATE = sHARE_DATE;
    }

    public void setShareDate(String shareDate) {
        this.shareDate = shareDate;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setTC_NAME(String TC_NAME) {
        this.TC_NAME = TC_NAME;
    }

    public void setTcPic(String tcPic) {
        this.tcPic = tcPic;
    }
}
