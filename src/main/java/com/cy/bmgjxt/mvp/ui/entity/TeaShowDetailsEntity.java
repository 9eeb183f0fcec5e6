/*
 * Holds one detail record of text fields together with a list of CraftsmanCourseEntity items, each
 * with a getter and setter and no other logic. All fields start null, and the count string is kept
 * apart from the list.
 */
package com.cy.bmgjxt.mvp.ui.entity;

import java.util.List;

public class TeaShowDetailsEntity {

    private String xm;
    private String sex;
    private String jsh;
    private String teaProfessional;
    private String synopsis;
    private String teaPic;
    /**
     * tcCount is text stored independently of tcList, so it is not kept equal to tcList.size() and
     * may disagree with it.
     */
    private String tcCount;
    private String mainDirections;
    /**
     * Element type is CraftsmanCourseEntity, and the list is null until setTcList is called.
     */
    private List<CraftsmanCourseEntity> tcList;


    public String getJsh() {
        return jsh;
    }

    public String getMainDirections() {
        return mainDirections;
    }

    public String getSex() {
        return sex;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getTcCount() {
        return tcCount;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits made through it change this
     * record.
     */
    public List<CraftsmanCourseEntity> getTcList() {
        return tcList;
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

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setTcCount(String tcCount) {
        this.tcCount = tcCount;
    }

    /**
     * Stores the given list by reference, and null is accepted.
     */
    public void setTcList(List<CraftsmanCourseEntity> tcList) {
        this.tcList = tcList;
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
