/*
 * Carries four string values for one item's analysis entry, each stored and returned unchanged
 * through its getter and setter.
 */
package com.cy.bmgjxt.mvp.ui.entity.examination;

public class ExaminationParsingEntity {

    private String ITEM_ANALYSIS;
    private String KNOW_NAME;
    private String MAINMOVE;
    /**
     * Kept apart from MAINMOVE, and the setter imposes no time format, so any parsing happens in
     * the code that reads it.
     */
    private String MAINMOVE_TIME;

    public String getITEM_ANALYSIS() {
        return ITEM_ANALYSIS;
    }

    public void setITEM_ANALYSIS(String ITEM_ANALYSIS) {
        this.ITEM_ANALYSIS = ITEM_ANALYSIS;
    }

    public String getKNOW_NAME() {
        return KNOW_NAME;
    }

    public void setKNOW_NAME(String KNOW_NAME) {
        this.KNOW_NAME = KNOW_NAME;
    }

    public String getMAINMOVE() {
        return MAINMOVE;
    }

    public void setMAINMOVE(String MAINMOVE) {
        this.MAINMOVE = MAINMOVE;
    }

    public String getMAINMOVE_TIME() {
        return MAINMOVE_TIME;
    }

    public void setMAINMOVE_TIME(String MAINMOVE_TIME) {
        this.MAINMOVE_TIME = MAINMOVE_TIME;
    }
}
