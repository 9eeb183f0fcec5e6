/*
 * Holds the details of one class as twenty String properties with plain getters and setters.
 * Nothing is parsed, validated or derived: dates, counts and codes are stored as text, and any
 * field never set reads back as null. Several values come as id-and-name pairs that are set one at
 * a time, so the class does nothing to keep a name consistent with its id.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class ClassDetailsEntity {

    /**
     * Unlike ClassInfoEntity, this class has no CLASS_ID field, so a holder of this object cannot
     * read the class id from it and must track the id separately.
     */
    private String CLASS_NAME;
    /**
     * CLASS_TYPE and CLASS_TYPE_NAME are separate fields, so changing the code does not update the
     * display name.
     */
    private String CLASS_TYPE;
    private String CLASS_TYPE_NAME;
    /**
     * EFF_DATE and EXP_DATE are raw text, so any ordering or range check between them needs
     * parsing first; nothing here compares the two.
     */
    private String EFF_DATE;
    private String EXP_DATE;
    /**
     * FILE_COUNT and MESSAGE_COUNT are Strings, so showing a badge or comparing against zero means
     * parsing them, and the caller must handle null or non-numeric text.
     */
    private String FILE_COUNT;
    /**
     * INVIT_CODE is stored exactly as given, with no trimming or case change.
     */
    private String INVIT_CODE;
    private String KM_ID;
    private String KM_NAME;
    private String MESSAGE_COUNT;
    private String PLAN_ID;
    private String ROOM_NAME;
    private String SCHOOL_NAME;
    /**
     * SIGN_STATUS has no defined set of values in this class, so callers decide its meaning by
     * comparing its text.
     */
    private String SIGN_STATUS;
    private String TC_ID;
    private String TC_NAME;
    private String TC_NUM;
    private String TC_TYPE;
    private String TEA_ID;
    private String TEA_NAME;

    public String getCLASS_NAME() {
        return CLASS_NAME;
    }

    public void setCLASS_NAME(String CLASS_NAME) {
        this.CLASS_NAME = CLASS_NAME;
    }

    public String getCLASS_TYPE() {
        return CLASS_TYPE;
    }

    public void setCLASS_TYPE(String CLASS_TYPE) {
        this.CLASS_TYPE = CLASS_TYPE;
    }

    public String getCLASS_TYPE_NAME() {
        return CLASS_TYPE_NAME;
    }

    public void setCLASS_TYPE_NAME(String CLASS_TYPE_NAME) {
        this.CLASS_TYPE_NAME = CLASS_TYPE_NAME;
    }

    public String getEFF_DATE() {
        return EFF_DATE;
    }

    public void setEFF_DATE(String EFF_DATE) {
        this.EFF_DATE = EFF_DATE;
    }

    public String getEXP_DATE() {
        return EXP_DATE;
    }

    public void setEXP_DATE(String EXP_DATE) {
        this.EXP_DATE = EXP_DATE;
    }

    public String getFILE_COUNT() {
        return FILE_COUNT;
    }

    public void setFILE_COUNT(String FILE_COUNT) {
        this.FILE_COUNT = FILE_COUNT;
    }

    public String getINVIT_CODE() {
        return INVIT_CODE;
    }

    public void setINVIT_CODE(String INVIT_CODE) {
        this.INVIT_CODE = INVIT_CODE;
    }

    public String getKM_ID() {
        return KM_ID;
    }

    public void setKM_ID(String KM_ID) {
        this.KM_ID = KM_ID;
    }

    public String getKM_NAME() {
        return KM_NAME;
    }

    public void setKM_NAME(String KM_NAME) {
        this.KM_NAME = KM_NAME;
    }

    public String getMESSAGE_COUNT() {
        return MESSAGE_COUNT;
    }

    public void setMESSAGE_COUNT(String MESSAGE_COUNT) {
        this.MESSAGE_COUNT = MESSAGE_COUNT;
    }

    public String getPLAN_ID() {
        return PLAN_ID;
    }

    public void setPLAN_ID(String PLAN_ID) {
        this.PLAN_ID = PLAN_ID;
    }

    public String getROOM_NAME() {
        return ROOM_NAME;
    }

    public void setROOM_NAME(String ROOM_NAME) {
        this.ROOM_NAME = ROOM_NAME;
    }

    public String getSCHOOL_NAME() {
        return SCHOOL_NAME;
    }

    public void setSCHOOL_NAME(String SCHOOL_NAME) {
        this.SCHOOL_NAME = SCHOOL_NAME;
    }

    public String getSIGN_STATUS() {
        return SIGN_STATUS;
    }

    public void setSIGN_STATUS(String SIGN_STATUS) {
        this.SIGN_STATUS = SIGN_STATUS;
    }

    public String getTC_ID() {
        return TC_ID;
    }

    public void setTC_ID(String TC_ID) {
        this.TC_ID = TC_ID;
    }

    public String getTC_NAME() {
        return TC_NAME;
    }

    public void setTC_NAME(String TC_NAME) {
        this.TC_NAME = TC_NAME;
    }

    public String getTC_NUM() {
        return TC_NUM;
    }

    public void setTC_NUM(String TC_NUM) {
        this.TC_NUM = TC_NUM;
    }

    public String getTC_TYPE() {
        return TC_TYPE;
    }

    public void setTC_TYPE(String TC_TYPE) {
        this.TC_TYPE = TC_TYPE;
    }

    public String getTEA_ID() {
        return TEA_ID;
    }

    public void setTEA_ID(String TEA_ID) {
        this.TEA_ID = TEA_ID;
    }

    public String getTEA_NAME() {
        return TEA_NAME;
    }

    public void setTEA_NAME(String TEA_NAME) {
        this.TEA_NAME = TEA_NAME;
    }
}
