/*
 * Describes one person's attendance entry within a class as String properties plus a boolean check
 * flag. The accessors store and return values unchanged, so unset Strings read back as null.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class ClassAttendanceEntity {

    private String CLASS_ID;
    private String IF_REPORT;
    private String PIC;
    /**
     * SIGN_TYPE_IN and SIGN_TYPE_OUT are separate Strings, so one can be set without the other and
     * either can be null; no allowed codes are defined here.
     */
    private String SIGN_TYPE_IN;
    private String SIGN_TYPE_OUT;
    private String SNAME;
    /**
     * USER_ROLE_ID and USER_ROLE_NAME are set independently, so nothing keeps the name matching
     * the id.
     */
    private String USER_ID;
    private String USER_ROLE_ID;
    private String USER_ROLE_NAME;
    /**
     * isCheck is a primitive boolean, so a new instance starts as false rather than null.
     */
    private boolean isCheck;

    public String getCLASS_ID() {
        return CLASS_ID;
    }

    public void setCLASS_ID(String CLASS_ID) {
        this.CLASS_ID = CLASS_ID;
    }

    public String getIF_REPORT() {
        return IF_REPORT;
    }

    public void setIF_REPORT(String IF_REPORT) {
        this.IF_REPORT = IF_REPORT;
    }

    public String getPIC() {
        return PIC;
    }

    public void setPIC(String PIC) {
        this.PIC = PIC;
    }

    public String getSIGN_TYPE_IN() {
        return SIGN_TYPE_IN;
    }

    public void setSIGN_TYPE_IN(String SIGN_TYPE_IN) {
        this.SIGN_TYPE_IN = SIGN_TYPE_IN;
    }

    public String getSIGN_TYPE_OUT() {
        return SIGN_TYPE_OUT;
    }

    public void setSIGN_TYPE_OUT(String SIGN_TYPE_OUT) {
        this.SIGN_TYPE_OUT = SIGN_TYPE_OUT;
    }

    public String getSNAME() {
        return SNAME;
    }

    public void setSNAME(String SNAME) {
        this.SNAME = SNAME;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getUSER_ROLE_ID() {
        return USER_ROLE_ID;
    }

    public void setUSER_ROLE_ID(String USER_ROLE_ID) {
        this.USER_ROLE_ID = USER_ROLE_ID;
    }

    public String getUSER_ROLE_NAME() {
        return USER_ROLE_NAME;
    }

    public void setUSER_ROLE_NAME(String USER_ROLE_NAME) {
        this.USER_ROLE_NAME = USER_ROLE_NAME;
    }

    /**
     * The getter is isCheck() and the setter is setCheck(), so the bean property name is check,
     * not isCheck.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
