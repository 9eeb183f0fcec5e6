/*
 * Holds one order record as plain text fields, set and read only through paired getters and
 * setters with no other logic. Nothing is set at construction, so every field is null until its
 * setter runs, and the class never checks, parses or links one value to another. Callers that need
 * numbers or dates must convert the strings themselves.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class MyOrderEntity {

    /**
     * Each field is a String, so prices and dates keep exactly the text that was stored, and
     * sorting, comparing or summing them needs parsing by the caller first.
     */
    private String classType;
    private String tcName;
    private String status;
    private String expDate;
    private String tcId;
    private String ifComment;
    /**
     * payPrice and srcPrice are two independent strings, and nothing here works out one from the
     * other or checks that they differ.
     */
    private String payPrice;
    private String orderDate;
    private String orderCode;
    private String tcPic;
    private String registBgnDate;
    private String registEndDate;
    private String projectBgnDate;
    private String projectEndDate;
    private String srcPrice;
    private String bgnDate;
    /**
     * orderDate2 is stored apart from orderDate, so setting one leaves the other unchanged and
     * callers must read whichever one was filled.
     */
    private String orderDate2;
    private String endDate;

    /**
     * Each getter hands back the stored reference as it is, which is null if its setter was never
     * called.
     */
    public String getBgnDate() {
        return bgnDate;
    }

    public String getClassType() {
        return classType;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getIfComment() {
        return ifComment;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderDate2() {
        return orderDate2;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getProjectBgnDate() {
        return projectBgnDate;
    }

    public String getProjectEndDate() {
        return projectEndDate;
    }

    public String getRegistBgnDate() {
        return registBgnDate;
    }

    public String getRegistEndDate() {
        return registEndDate;
    }

    public String getSrcPrice() {
        return srcPrice;
    }

    public String getStatus() {
        return status;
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

    /**
     * Setters take any text, including null or an empty string, with no check or trimming.
     */
    public void setBgnDate(String bgnDate) {
        this.bgnDate = bgnDate;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setIfComment(String ifComment) {
        this.ifComment = ifComment;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderDate2(String orderDate2) {
        this.orderDate2 = orderDate2;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public void setProjectBgnDate(String projectBgnDate) {
        this.projectBgnDate = projectBgnDate;
    }

    public void setProjectEndDate(String projectEndDate) {
        this.projectEndDate = projectEndDate;
    }

    public void setRegistBgnDate(String registBgnDate) {
        this.registBgnDate = registBgnDate;
    }

    public void setRegistEndDate(String registEndDate) {
        this.registEndDate = registEndDate;
    }

    public void setSrcPrice(String srcPrice) {
        this.srcPrice = srcPrice;
    }

    public void setStatus(String status) {
        this.status = status;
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
}
