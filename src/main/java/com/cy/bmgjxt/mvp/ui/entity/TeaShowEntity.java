/*
 * Holds five text fields with getters and setters and no other logic. The fields share their names
 * with five fields of TeaShowDetailsEntity, but the two classes share no type, so moving values
 * between them means copying each field by hand.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class TeaShowEntity {

    /**
     * Each field is null until its setter runs, and no value is checked or trimmed.
     */
    private String xm;
    private String teaProfessional;
    private String mainDirections;
    private String teaPic;
    private String jsh;

    public String getJsh() {
        return jsh;
    }

    public String getMainDirections() {
        return mainDirections;
    }

    public String getTeaPic() {
        return teaPic;
    }

    public String getTeaProfessional() {
        return teaProfessional;
    }

    public String getXm() {
        return xm;
    }

    public void setJsh(String jsh) {
        this.jsh = jsh;
    }

    public void setMainDirections(String mainDirections) {
        this.mainDirections = mainDirections;
    }

    public void setTeaPic(String teaPic) {
        this.teaPic = teaPic;
    }

    public void setTeaProfessional(String teaProfessional) {
        this.teaProfessional = teaProfessional;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

}
