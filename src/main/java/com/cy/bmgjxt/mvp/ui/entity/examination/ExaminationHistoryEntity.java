/*
 * Holds one examination history entry as seven independent string values, each set and read
 * through a plain setter and getter with no parsing, defaults or validation.
 */
package com.cy.bmgjxt.mvp.ui.entity.examination;

public class ExaminationHistoryEntity {

    private String EXAM_ID;
    private String TIME;
    private String EXAM_NAME;
    /**
     * Scores are kept as text, so any caller that compares or sums them must parse them first. A
     * null or non-numeric value passes through unchanged.
     */
    private String STU_SCORE;
    private String STATUS;
    private String TOTAL_SCORE;
    /**
     * Stored apart from EXAM_ID, and nothing in this class links the two values or checks them
     * against each other.
     */
    private String RECORD_ID;

    public String getEXAM_ID() {
        return EXAM_ID;
    }

    public void setEXAM_ID(String EXAM_ID) {
        this.EXAM_ID = EXAM_ID;
    }

    public String getTIME() {
        return TIME;
    }

    public void setTIME(String TIME) {
        this.TIME = TIME;
    }

    public String getEXAM_NAME() {
        return EXAM_NAME;
    }

    public void setEXAM_NAME(String EXAM_NAME) {
        this.EXAM_NAME = EXAM_NAME;
    }

    public String getSTU_SCORE() {
        return STU_SCORE;
    }

    public void setSTU_SCORE(String STU_SCORE) {
        this.STU_SCORE = STU_SCORE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getTOTAL_SCORE() {
        return TOTAL_SCORE;
    }

    public void setTOTAL_SCORE(String TOTAL_SCORE) {
        this.TOTAL_SCORE = TOTAL_SCORE;
    }

    public String getRECORD_ID() {
        return RECORD_ID;
    }

    public void setRECORD_ID(String RECORD_ID) {
        this.RECORD_ID = RECORD_ID;
    }
}
