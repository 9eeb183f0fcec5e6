/*
 * Holds two strings, IF_AG and AUTOGRAPH_FILE, with a getter and setter each. Both are null until
 * set, and neither is checked.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class SignatureFindEntity {

    private String IF_AG;
    private String AUTOGRAPH_FILE;

    public String getAUTOGRAPH_FILE() {
        return AUTOGRAPH_FILE;
    }

    public String getIF_AG() {
        return IF_AG;
    }

    public void setAUTOGRAPH_FILE(String AUTOGRAPH_FILE) {
        this.AUTOGRAPH_FILE = AUTOGRAPH_FILE;
    }

    public void setIF_AG(String IF_AG) {
        this.IF_AG = IF_AG;
    }
}
