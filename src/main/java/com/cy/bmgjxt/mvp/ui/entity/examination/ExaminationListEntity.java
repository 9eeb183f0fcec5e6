/*
 * Holds one row of an examination list as seven string values. Each value is stored and returned
 * exactly as given, with no conversion or checks.
 */
package com.cy.bmgjxt.mvp.ui.entity.examination;

public class ExaminationListEntity {

    private String EXAM_ID;
    /**
     * TOTAL_SCORE, TOTAL_EXAM and FICTITIOUS_NUM are all strings, so arithmetic or ordering on
     * them needs explicit parsing. Null and malformed values are accepted here as they are.
     */
    private String TOTAL_SCORE;
    /**
     * KM_ID and GRADE_ID are plain strings with no lookup behind them. They only carry whatever
     * text the setter received.
     */
    private String KM_ID;
    private String GRADE_ID;
    private String EXAM_NAME;
    private String TOTAL_EXAM;
    private String FICTITIOUS_NUM;

    public String getEXAM_ID() {
        return EXAM_ID;
    }

    public void setEXAM_ID(String EXAM_ID) {
        this.EXAM_ID = EXAM_ID;
    }

    public String getTOTAL_SCORE() {
        return TOTAL_SCORE;
    }

    public void setTOTAL_SCORE(String TOTAL_SCORE) {
        this.TOTAL_SCORE = TOTAL_SCORE;
    }

    public String getKM_ID() {
        return KM_ID;
    }

    public void setKM_ID(String KM_ID) {
        this.KM_ID = KM_ID;
    }

    public String getGRADE_ID() {
        return GRADE_ID;
    }

    public void setGRADE_ID(String GRADE_ID) {
        this.GRADE_ID = GRADE_ID;
    }

    public String getEXAM_NAME() {
        return EXAM_NAME;
    }

    public void setEXAM_NAME(String EXAM_NAME) {
        this.EXAM_NAME = EXAM_NAME;
    }

    public String getTOTAL_EXAM() {
        return TOTAL_EXAM;
    }

    public void setTOTAL_EXAM(String TOTAL_EXAM) {
        this.TOTAL_EXAM = TOTAL_EXAM;
    }

    public String getFICTITIOUS_NUM() {
        return FICTITIOUS_NUM;
    }

    public void setFICTITIOUS_NUM(String FICTITIOUS_NUM) {
        this.FICTITIOUS_NUM = FICTITIOUS_NUM;
    }
}
