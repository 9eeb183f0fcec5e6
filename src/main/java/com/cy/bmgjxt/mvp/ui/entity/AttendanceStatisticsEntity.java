/*
 * Holds one set of attendance figures together with a tcName label, each kept as a String with a
 * getter and setter that store and return the value unchanged.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class AttendanceStatisticsEntity {

    /**
     * Even the count-like fields are Strings, so a caller doing arithmetic must parse them first,
     * and a field that was never set reads back as null rather than zero.
     */
    private String lateCount;
    private String learnCourse;
    private String noSignCount;
    private String signCount;
    private String tcName;
    private String totalCourse;

    public String getLateCount() {
        return lateCount;
    }

    public void setLateCount(String lateCount) {
        this.lateCount = lateCount;
    }

    public String getLearnCourse() {
        return learnCourse;
    }

    public void setLearnCourse(String learnCourse) {
        this.learnCourse = learnCourse;
    }

    public String getNoSignCount() {
        return noSignCount;
    }

    public void setNoSignCount(String noSignCount) {
        this.noSignCount = noSignCount;
    }

    public String getSignCount() {
        return signCount;
    }

    public void setSignCount(String signCount) {
        this.signCount = signCount;
    }

    public String getTcName() {
        return tcName;
    }

    public void setTcName(String tcName) {
        this.tcName = tcName;
    }

    public String getTotalCourse() {
        return totalCourse;
    }

    public void setTotalCourse(String totalCourse) {
        this.totalCourse = totalCourse;
    }
}
