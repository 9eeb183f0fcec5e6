/*
 * Holds three String ids, PRO_RECORD_ID, RECORD_ID and WEIKE_ID, with plain getters and setters
 * and no checks. Each is null until set.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class LearningProcessEntity {
    /**
     * These ids are Strings, so compare them with equals rather than ==.
     */
    private String PRO_RECORD_ID;

    private String RECORD_ID;

    private String WEIKE_ID;

    public String getPRO_RECORD_ID() {
        return PRO_RECORD_ID;
    }

    public String getRECORD_ID() {
        return RECORD_ID;
    }

    public String getWEIKE_ID() {
        return WEIKE_ID;
    }

    public void setPRO_RECORD_ID(String PRO_RECORD_ID) {
        this.PRO_RECORD_ID = PRO_RECORD_ID;
    }

    public void setRECORD_ID(String RECORD_ID) {
        this.RECORD_ID = RECORD_ID;
    }

    public void setWEIKE_ID(String WEIKE_ID) {
        this.WEIKE_ID = WEIKE_ID;
    }
}
