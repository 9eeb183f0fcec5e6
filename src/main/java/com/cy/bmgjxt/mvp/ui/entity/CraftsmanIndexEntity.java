/*
 * Groups one list of CraftsmanEntity and one list of CraftsmanCourseEntity, each paired with a
 * count kept as a String.
 */
package com.cy.bmgjxt.mvp.ui.entity;

import java.util.List;

public class CraftsmanIndexEntity {
    /**
     * gjCount and tcCount are set separately from the lists and are never derived from their
     * sizes, so they may differ from gjList.size() and tcList.size().
     */
    private String gjCount;

    private String tcCount;

    private List<CraftsmanEntity> gjList;

    private List<CraftsmanCourseEntity> tcList;

    public String getGjCount() {
        return gjCount;
    }

    public List<CraftsmanEntity> getGjList() {
        return gjList;
    }

    public String getTcCount() {
        return tcCount;
    }

    public List<CraftsmanCourseEntity> getTcList() {
        return tcList;
    }

    public void setGjCount(String gjCount) {
        this.gjCount = gjCount;
    }

    public void setGjList(List<CraftsmanEntity> gjList) {
        this.gjList = gjList;
    }

    public void setTcCount(String tcCount) {
        this.tcCount = tcCount;
    }

    public void setTcList(List<CraftsmanCourseEntity> tcList) {
        this.tcList = tcList;
    }
}
