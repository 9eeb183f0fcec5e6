/*
 * Holds two String values, FACE and FACE_DSH, each with a plain getter and setter and no checks.
 * Both are null until set.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class GetUserPhotoEntity {
    private String FACE;

    private String FACE_DSH;

    public String getFACE() {
        return FACE;
    }

    public String getFACE_DSH() {
        return FACE_DSH;
    }

    public void setFACE(String FACE) {
        this.FACE = FACE;
    }

    public void setFACE_DSH(String FACE_DSH) {
        this.FACE_DSH = FACE_DSH;
    }
}
