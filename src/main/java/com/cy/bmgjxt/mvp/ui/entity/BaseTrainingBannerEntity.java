/*
 * Carries one banner record as seven String properties with plain getters and setters. Nothing is
 * parsed or checked, so values read back exactly as stored and unset ones read back as null.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class BaseTrainingBannerEntity {

    private String BANNER_ADDR;
    private String BANNER_ID;
    private String BANNER_PIC;
    /**
     * BANNER_TYPE and PRODUCT_TYPE are free-form Strings, and this class defines no set of allowed
     * values for them.
     */
    private String BANNER_TYPE;
    /**
     * IF_SHOW is a String, not a boolean, so any show or hide decision has to compare its text;
     * nothing here converts it.
     */
    private String IF_SHOW;
    private String OBJECT_ID;
    private String PRODUCT_TYPE;

    public String getBANNER_ADDR() {
        return BANNER_ADDR;
    }

    public void setBANNER_ADDR(String BANNER_ADDR) {
        this.BANNER_ADDR = BANNER_ADDR;
    }

    public String getBANNER_ID() {
        return BANNER_ID;
    }

    public void setBANNER_ID(String BANNER_ID) {
        this.BANNER_ID = BANNER_ID;
    }

    public String getBANNER_PIC() {
        return BANNER_PIC;
    }

    public void setBANNER_PIC(String BANNER_PIC) {
        this.BANNER_PIC = BANNER_PIC;
    }

    public String getBANNER_TYPE() {
        return BANNER_TYPE;
    }

    public void setBANNER_TYPE(String BANNER_TYPE) {
        this.BANNER_TYPE = BANNER_TYPE;
    }

    public String getIF_SHOW() {
        return IF_SHOW;
    }

    public void setIF_SHOW(String IF_SHOW) {
        this.IF_SHOW = IF_SHOW;
    }

    public String getOBJECT_ID() {
        return OBJECT_ID;
    }

    public void setOBJECT_ID(String OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public String getPRODUCT_TYPE() {
        return PRODUCT_TYPE;
    }

    public void setPRODUCT_TYPE(String PRODUCT_TYPE) {
        this.PRODUCT_TYPE = PRODUCT_TYPE;
    }
}
