/*
 * Holds ten String fields of one record, among them a course name, begin and end dates, a plan id,
 * TC_ID, TEA_ID, CWK_CODE, CWK_MEG and a verification code. All start null and have plain getters
 * and setters with no checks.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class GenerateArCodeEntity {
    private String CWK_MEG;

    private String COURSE_NAME;

    /**
     * BGN_DATE and END_DATE are both text. Nothing here checks that the begin date comes before
     * the end date, so any range check belongs to the caller.
     */
    private String BGN_DATE;

    private String SNAME;

    private String CWK_CODE;

    private String PLAN_ID;

    private String TC_ID;

    private String END_DATE;

    /**
     * The verification code is stored exactly as given, with no check on its format or length.
     */
    private String VERIFICATION_CODE;

    private String TEA_ID;

    public String getBGN_DATE() {
        return BGN_DATE;
    }

    public String getCOURSE_NAME() {
        return COURSE_NAME;
    }

    public String getCWK_CODE() {
        return CWK_CODE;
    }

    public String getCWK_MEG() {
        return CWK_MEG;
    }

    public String getEND_DATE() {
        return END_DATE;
    }

    public String getPLAN_ID() {
        return PLAN_ID;
    }

    public String getSNAME() {
        return SNAME;
    }

    public String getTC_ID() {
        return TC_ID;
    }

    public String getTEA_ID() {
        return TEA_ID;
    }

    public String getVERIFICATION_CODE() {
        return VERIFICATION_CODE;
    }

    public void setBGN_DATE(String BGN_DATE) {
        this.BGN_DATE = BGN_DATE;
    }

    public void setCOURSE_NAME(String COURSE_NAME) {
        this.COURSE_NAME = COURSE_NAME;
    }

    public void setCWK_CODE(String CWK_CODE) {
        this.CWK_CODE = CWK_CODE;
    }

    public void setCWK_MEG(String CWK_MEG) {
        this.CWK_MEG = CWK_MEG;
    }

    public void setEND_DATE(String END_DATE) {
        this.END_DATE = END_DATE;
    }

    public void setPLAN_ID(String PLAN_ID) {
        this.PLAN_ID = PLAN_ID;
    }

    public void setSNAME(String SNAME) {
        this.SNAME = SNAME;
    }

    public void setTC_ID(String TC_ID) {
        this.TC_ID = TC_ID;
    }

    public void setTEA_ID(String TEA_ID) {
        this.TEA_ID = TEA_ID;
    }

    public void setVERIFICATION_CODE(String VERIFICATION_CODE) {
        this.VERIFICATION_CODE = VERIFICATION_CODE;
    }

}
