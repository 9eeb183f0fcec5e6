/*
 * Holds five String values for one course resource, among them an object path, a study status and
 * a study time. Each field is read and written only through its plain getter and setter, with no
 * checks, so any field stays null until its setter is called.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class CourseResourcePathEntity {
    private String MOVICE_ID;

    private String OBJECT_PATH;

    private String STUDY_STATUS;

    /**
     * The study time is kept as text, so a caller must parse it before doing arithmetic on it or
     * comparing it as a number.
     */
    private String STUDY_TIME;

    private String S_SPLX;

    public String getMOVICE_ID() {
        return MOVICE_ID;
    }

    public String getOBJECT_PATH() {
        return OBJECT_PATH;
    }

    public String getSTUDY_STATUS() {
        return STUDY_STATUS;
    }

    public String getSTUDY_TIME() {
        return STUDY_TIME;
    }

    public String getS_SPLX() {
        return S_SPLX;
    }

    public void setMOVICE_ID(String MOVICE_ID) {
        this.MOVICE_ID = MOVICE_ID;
    }

    public void setOBJECT_PATH(String OBJECT_PATH) {
        this.OBJECT_PATH = OBJECT_PATH;
    }

    public void setSTUDY_STATUS(String STUDY_STATUS) {
        this.STUDY_STATUS = STUDY_STATUS;
    }

    public void setSTUDY_TIME(String STUDY_TIME) {
        this.STUDY_TIME = STUDY_TIME;
    }

    public void setS_SPLX(String S_SPLX) {
        this.S_SPLX = S_SPLX;
    }


}
