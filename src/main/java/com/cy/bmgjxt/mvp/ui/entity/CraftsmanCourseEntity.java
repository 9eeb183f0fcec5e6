/*
 * Holds nine String fields for one course entry: a class type, three counts (live, move and pay),
 * two prices (srcPrice and tcPrice), and an id, name and picture. CraftsmanIndexEntity keeps lists
 * of these, and there is no logic beyond getters and setters.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class CraftsmanCourseEntity {
    private String classType;

    /**
     * All counts are Strings, so summing or comparing them means parsing first. A null or
     * non-numeric value then fails in the caller, not here.
     */
    private String liveCount;

    private String moveCount;

    private String payCount;

    /**
     * The two prices sit side by side as text and nothing here relates them, so any price
     * difference shown to users must be computed from both after parsing.
     */
    private String srcPrice;

    private String tcId;

    private String tcName;

    private String tcPic;

    private String tcPrice;

    public String getClassType() {
        return classType;
    }

    public String getLiveCount() {
        return liveCount;
    }

    public String getMoveCount() {
        return moveCount;
    }

    public String getPayCount() {
        return payCount;
    }

    public String getSrcPrice() {
        return srcPrice;
    }

    public String getTcId() {
        return tcId;
    }

    public String getTcName() {
        return tcName;
    }

    public String getTcPic() {
        return tcPic;
    }

    public String getTcPrice() {
        return tcPrice;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setLiveCount(String liveCount) {
        this.liveCount = liveCount;
    }

    public void setMoveCount(String moveCount) {
        this.moveCount = moveCount;
    }

    public void setPayCount(String payCount) {
        this.payCount = payCount;
    }

    public void setSrcPrice(String srcPrice) {
        this.srcPrice = srcPrice;
    }

    public void setTcId(String tcId) {
        this.tcId = tcId;
    }

    public void setTcName(String tcName) {
        this.tcName = tcName;
    }

    public void setTcPic(String tcPic) {
        this.tcPic = tcPic;
    }

    public void setTcPrice(String tcPrice) {
        this.tcPrice = tcPrice;
    }
}
