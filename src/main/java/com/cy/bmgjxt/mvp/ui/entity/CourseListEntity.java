/*
 * Mutable holder for one entry of a listing: 15 string fields plus a list of strings in
 * classService, each with a plain getter and setter and no logic. Prices, counts and dates are all
 * stored as strings, so parsing, formatting and any empty or null handling belong to the caller.
 * Every field, classService included, is null until set.
 */
package com.cy.bmgjxt.mvp.ui.entity;

import java.util.List;

/**
 * 直播列表
 */
public class CourseListEntity {

  private String tcId;
  private String tcName;
  private String tcPic;
  /**
   * srcPrice, tcPrice and payPrice are three independent strings; nothing here relates them or
   * checks that they parse as numbers.
   */
  private String srcPrice;
  private String tcPrice;
  private String cityName;
  private String payCount;
  private String payPrice;
  private String moveCount;
  private String lineCourseCount;
  private String liveCount;
  private String picTitle;
  private String projectDate;
  private String projectBgnDate;
  private String classType;
  /**
   * May be null if it was never set, which is different from an empty list, so callers that
   * iterate over it need a null check.
   */
  private List<String> classService;

  public String getCityName() {
    return cityName;
  }

  /**
   * Returns the stored list itself, not a copy, so edits made through the returned list change
   * this object.
   */
  public List<String> getClassService() {
    return classService;
  }

  public String getClassType() {
    return classType;
  }

  public String getLineCourseCount() {
    return lineCourseCount;
  }

  public String getLiveCount() {
    return liveCount;
  }

  public String getMoveCount() {
    return moveCount;
  }

  public String getPayCount() {
    return payCount;
  }

  public String getPayPrice() {
    return payPrice;
  }

  public String getPicTitle() {
    return picTitle;
  }

  public String getProjectBgnDate() {
    return projectBgnDate;
  }

  public String getProjectDate() {
    return projectDate;
  }

  public String getSrcPrice() {
    return srcPrice;
  }

  public String getTcId() {
    return tcId;
  }

  public String getTcName() {
    return tcName;
  }

  public String getTcPic() {
    return tcPic;
  }

  public String getTcPrice() {
    return tcPrice;
  }

  public void setCityName(String cityName) {
    this.cityName = cityName;
  }

  /**
   * Stores the caller's list reference without copying it, so later changes to that list show
   * through getClassService.
   */
  public void setClassService(List<String> classService) {
    this.classService = classService;
  }

  public void setClassType(String classType) {
    this.classType = classType;
  }

  public void setLineCourseCount(String lineCourseCount) {
    this.lineCourseCount = lineCourseCount;
  }

  public void setLiveCount(String liveCount) {
    this.liveCount = liveCount;
  }

  public void setMoveCount(String moveCount) {
    this.moveCount = moveCount;
  }

  public void setPayCount(String payCount) {
    this.payCount = payCount;
  }

  public void setPayPrice(String payPrice) {
    this.payPrice = payPrice;
  }

  public void setPicTitle(String picTitle) {
    this.picTitle = picTitle;
  }

  public void setProjectBgnDate(String projectBgnDate) {
    this.projectBgnDate = projectBgnDate;
  }

  public void setProjectDate(String projectDate) {
    this.projectDate = projectDate;
  }

  public void setSrcPrice(String srcPrice) {
    this.srcPrice = srcPrice;
  }

  public void setTcId(String tcId) {
    this.tcId = tcId;
  }

  public void setTcName(String tcName) {
    this.tcName = tcName;
  }

  public void setTcPic(String tcPic) {
    this.tcPic = tcPic;
  }

  public void setTcPrice(String tcPrice) {
    this.tcPrice = tcPrice;
  }
}
