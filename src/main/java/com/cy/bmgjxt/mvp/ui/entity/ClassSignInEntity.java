/*
 * Holds one sign-in row as three Strings plus two state fields, each with a plain getter and
 * setter.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class ClassSignInEntity {

    private String ifSign;
    private String pid;
    private String sname;
    /**
     * IS_EDIT is set to false explicitly, which is the same as the boolean default.
     */
    private boolean IS_EDIT=false;
    /**
     * IS_CHECKED is an int, not a boolean, so it starts at 0 and can hold any value a caller sets.
     */
    private int IS_CHECKED;


    public int getIS_CHECKED() {
        return IS_CHECKED;
    }

    public void setIS_CHECKED(int IS_CHECKED) {
        this.IS_CHECKED = IS_CHECKED;
    }

    public boolean isIS_EDIT() {
        return IS_EDIT;
    }

    public void setIS_EDIT(boolean IS_EDIT) {
        this.IS_EDIT = IS_EDIT;
    }

    public String getIfSign() {
        return ifSign;
    }

    public void setIfSign(String ifSign) {
        this.ifSign = ifSign;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }
}
