/*
 * Describes one file attached to a class as nine String properties with pass-through getters and
 * setters. Nothing is derived, so unset fields read back as null.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class ClassFileEntity {

    /**
     * CREATE_DATE is raw text. Sorting by it as a string only matches date order if every value
     * uses the same fixed-width format.
     */
    private String CREATE_DATE;
    /**
     * FILE_ADDR is stored as given; this class does not build a full path or URL from it.
     */
    private String FILE_ADDR;
    /**
     * FILE_EXT and FILE_TYPE are independent Strings, so nothing here keeps them consistent with
     * each other or with the extension inside FILE_NAME.
     */
    private String FILE_EXT;
    private String FILE_ID;
    private String FILE_NAME;
    private String FILE_TYPE;
    /**
     * IS_DOWN is text, not a boolean, so a caller decides what it means by comparing the string.
     */
    private String IS_DOWN;
    private String PIC_TYPE;
    private String RELEASE_NAME;

    public String getCREATE_DATE() {
        return CREATE_DATE;
    }

    public void setCREATE_DATE(String CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
    }

    public String getFILE_ADDR() {
        return FILE_ADDR;
    }

    public void setFILE_ADDR(String FILE_ADDR) {
        this.FILE_ADDR = FILE_ADDR;
    }

    public String getFILE_EXT() {
        return FILE_EXT;
    }

    public void setFILE_EXT(String FILE_EXT) {
        this.FILE_EXT = FILE_EXT;
    }

    public String getFILE_ID() {
        return FILE_ID;
    }

    public void setFILE_ID(String FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public String getFILE_NAME() {
        return FILE_NAME;
    }

    public void setFILE_NAME(String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
    }

    public String getFILE_TYPE() {
        return FILE_TYPE;
    }

    public void setFILE_TYPE(String FILE_TYPE) {
        this.FILE_TYPE = FILE_TYPE;
    }

    public String getIS_DOWN() {
        return IS_DOWN;
    }

    public void setIS_DOWN(String IS_DOWN) {
        this.IS_DOWN = IS_DOWN;
    }

    public String getPIC_TYPE() {
        return PIC_TYPE;
    }

    public void setPIC_TYPE(String PIC_TYPE) {
        this.PIC_TYPE = PIC_TYPE;
    }

    public String getRELEASE_NAME() {
        return RELEASE_NAME;
    }

    public void setRELEASE_NAME(String RELEASE_NAME) {
        this.RELEASE_NAME = RELEASE_NAME;
    }
}
