/*
 * Plain mutable holder for ten string values keyed by upper-case names, with one getter and one
 * setter per field and no logic, checks or defaults, so every field is null until its setter runs.
 * Nothing is parsed here: BGN_DATE and END_DATE stay strings, as do the IF_ flags, so any date
 * comparison or numeric reading is left to callers.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class ClassTeaInfoEntity {

  private String PLAN_ID;
  private String COURSE_ID;
  private String COURSE_NAME;
  private String RESOURCE_ID;
  /**
   * IF_QE, IF_EVAL and IF_EXAM are free strings, and this class puts no limit on which values they
   * hold.
   */
  private String IF_QE;
  private String IF_EVAL;
  private String IF_EXAM;
  private String BGN_DATE;
  private String END_DATE;
  private String SNAME;

  public String getBGN_DATE() {
    return BGN_DATE;
  }

  public String getCOURSE_ID() {
    return COURSE_ID;
  }

  public String getCOURSE_NAME() {
    return COURSE_NAME;
  }

  public String getEND_DATE() {
    return END_DATE;
  }

  public String getIF_EVAL() {
    return IF_EVAL;
  }

  public String getIF_EXAM() {
    return IF_EXAM;
  }

  public String getIF_QE() {
    return IF_QE;
  }

  public String getPLAN_ID() {
    return PLAN_ID;
  }

  public String getRESOURCE_ID() {
    return RESOURCE_ID;
  }

  public String getSNAME() {
    return SNAME;
  }

  public void setBGN_DATE(String BGN_DATE) {
    this.BGN_DATE = BGN_DATE;
  }

  public void setCOURSE_ID(String COURSE_ID) {
    this.COURSE_ID = COURSE_ID;
  }

  public void setCOURSE_NAME(String COURSE_NAME) {
    this.COURSE_NAME = COURSE_NAME;
  }

  public void setEND_DATE(String END_DATE) {
    this.END_DATE = END_DATE;
  }

  public void setIF_EVAL(String IF_EVAL) {
    this.IF_EVAL = IF_EVAL;
  }

  public void setIF_EXAM(String IF_EXAM) {
    this.IF_EXAM = IF_EXAM;
  }

  public void setIF_QE(String IF_QE) {
    this.IF_QE = IF_QE;
  }

  public void setPLAN_ID(String PLAN_ID) {
    this.PLAN_ID = PLAN_ID;
  }

  public void setRESOURCE_ID(String RESOURCE_ID) {
    this.RESOURCE_ID = RESOURCE_ID;
  }

  public void setSNAME(String SNAME) {
    this.SNAME = SNAME;
  }
}
