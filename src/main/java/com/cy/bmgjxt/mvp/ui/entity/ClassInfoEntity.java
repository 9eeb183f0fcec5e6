/*
 * Holds the summary of one class as seventeen String properties with plain getters and setters.
 * Many of its field names also appear in ClassDetailsEntity, but the two share no base type and no
 * conversion between them is defined here, so a change to one class does not carry over to the
 * other. Values are stored unchanged, and unset ones read back as null.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class ClassInfoEntity {

    /**
     * CLASS_ID is present here but not in ClassDetailsEntity, so the id has to be taken from this
     * object when it is needed alongside the details.
     */
    private String CLASS_ID;
    private String CLASS_NAME;
    /**
     * CLASS_PIC is stored as text; no loading or resolving happens here.
     */
    private String CLASS_PIC;
    private String CLASS_TYPE;
    private String CLASS_TYPE_NAME;
    private String EFF_DATE;
    private String EXP_DATE;
    /**
     * FILE_COUNT and MESSAGE_COUNT are Strings, so compare them only after parsing: as text, "10"
     * sorts before "9".
     */
    private String FILE_COUNT;
    private String KM_ID;
    private String KM_NAME;
    private String MESSAGE_COUNT;
    /**
     * MOD_ID, OBJECT_ID and OBJECT_TYPE are independent Strings, and nothing here ties an
     * OBJECT_ID to a particular OBJECT_TYPE.
     */
    private String MOD_ID;
    private String OBJECT_ID;
    private String OBJECT_TYPE;
    /**
     * REDDOT is text rather than a boolean, so whether it is on is decided by whatever code
     * compares its value.
     */
    private String REDDOT;
    private String TEA_ID;
    private String TEA_NAME;

    public String getCLASS_ID() {
        return CLASS_ID;
    }

    public void setCLASS_ID(String CLASS_ID) {
        this.CLASS_ID = CLASS_ID;
    }

    public String getCLASS_NAME() {
        return CLASS_NAME;
    }

    public void setCLASS_NAME(String CLASS_NAME) {
        this.CLASS_NAME = CLASS_NAME;
    }

    public String getCLASS_PIC() {
        return CLASS_PIC;
    }

    public void setCLASS_PIC(String CLASS_PIC) {
        this.CLASS_PIC = CLASS_PIC;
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

    public String getMOD_ID() {
        return MOD_ID;
    }

    public void setMOD_ID(String MOD_ID) {
        this.MOD_ID = MOD_ID;
    }

    public String getOBJECT_ID() {
        return OBJECT_ID;
    }

    public void setOBJECT_ID(String OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public String getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public void setOBJECT_TYPE(String OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public String getREDDOT() {
        return REDDOT;
    }

    public void setREDDOT(String REDDOT) {
        this.REDDOT = REDDOT;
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
