/*
 * Carries one course's details as 27 string fields and lets Android move them between components
 * through the Parcelable contract. writeToParcel writes every field with writeString, and the
 * protected Parcel constructor, called by CREATOR when a Parcel is unmarshalled, reads them back
 * in exactly the same order; the two lists must stay in step. Every value, bgnDate, tcPrice and
 * payCount included, is a String, so parsing, range checks and null handling fall to whoever reads
 * them.
 */
package com.cy.bmgjxt.mvp.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播课详情
 */
public class CourseDetailsEntity implements Parcelable {

  /**
   * The declaration order here matches the Parcel order used below, which makes it easier to check
   * that the read and write lists agree.
   */
  private String tcId;
  private String tcPic;
  private String tcName;
  private String courseNum;
  private String lineCourseCount;
  private String moveCount;
  private String cityName;
  private String bgnDate;
  private String endDate;
  private String projectAddr;
  private String tcPrice;
  private String srcPrice;
  private String registBgnDate;
  private String registEndDate;
  private String liveCount;
  private String studyTime;
  private String payCount;
  private String liveTime;
  private String isCollect;
  private String isBuy;
  private String recordId;
  private String classType;
  private String ifComment;
  private String classId;
  private String ifItem;
  private String videoDrag;
  private String speedValue;

  /**
   * Reads fields by position. A Parcel carries no field names, so each readString takes the next
   * value that writeToParcel wrote. Adding, removing or reordering a read on this side only shifts
   * every later value into the wrong field; for example, dropping the courseNum read would put
   * lineCourseCount's value into courseNum. Null strings written by writeString come back as null.
   * The class declares no other constructor, so a Parcel is needed to create an instance directly.
   */
  protected CourseDetailsEntity(Parcel in) {
    tcId = in.readString();
    tcPic = in.readString();
    tcName = in.readString();
    courseNum = in.readString();
    lineCourseCount = in.readString();
    moveCount = in.readString();
    cityName = in.readString();
    bgnDate = in.readString();
    endDate = in.readString();
    projectAddr = in.readString();
    tcPrice = in.readString();
    srcPrice = in.readString();
    registBgnDate = in.readString();
    registEndDate = in.readString();
    liveCount = in.readString();
    studyTime = in.readString();
    payCount = in.readString();
    liveTime = in.readString();
    isCollect = in.readString();
    isBuy = in.readString();
    recordId = in.readString();
    classType = in.readString();
    ifComment = in.readString();
    classId = in.readString();
    ifItem = in.readString();
    videoDrag = in.readString();
    speedValue = in.readString();
  }

  /**
   * The public static CREATOR is what the Android runtime looks up to rebuild instances when a
   * Parcel, such as one behind Intent extras, is unmarshalled. createFromParcel delegates to the
   * protected constructor, and newArray allocates an array of nulls of the requested size.
   */
  public static final Creator<CourseDetailsEntity> CREATOR = new Creator<CourseDetailsEntity>() {
    @Override
    public CourseDetailsEntity createFromParcel(Parcel in) {
      return new CourseDetailsEntity(in);
    }

    @Override
    public CourseDetailsEntity[] newArray(int size) {
      return new CourseDetailsEntity[size];
    }
  };

  /**
   * bgnDate is returned as the stored string; no date parsing or format check happens in this
   * class.
   */
  public String getBgnDate() {
    return bgnDate;
  }

  public String getCityName() {
    return cityName;
  }

  public String getClassId() {
    return classId;
  }

  public String getClassType() {
    return classType;
  }

  public String getCourseNum() {
    return courseNum;
  }

  public String getEndDate() {
    return endDate;
  }

  public String getIfComment() {
    return ifComment;
  }

  public String getIfItem() {
    return ifItem;
  }

  public String getIsBuy() {
    return isBuy;
  }

  public String getIsCollect() {
    return isCollect;
  }

  public String getLineCourseCount() {
    return lineCourseCount;
  }

  public String getLiveCount() {
    return liveCount;
  }

  public String getLiveTime() {
    return liveTime;
  }

  public String getMoveCount() {
    return moveCount;
  }

  public String getPayCount() {
    return payCount;
  }

  public String getProjectAddr() {
    return projectAddr;
  }

  public String getRecordId() {
    return recordId;
  }

  public String getRegistBgnDate() {
    return registBgnDate;
  }

  public String getRegistEndDate() {
    return registEndDate;
  }

  public String getSpeedValue() {
    return speedValue;
  }

  public String getSrcPrice() {
    return srcPrice;
  }

  public String getStudyTime() {
    return studyTime;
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

  public String getVideoDrag() {
    return videoDrag;
  }

  public void setBgnDate(String bgnDate) {
    this.bgnDate = bgnDate;
  }

  public void setCityName(String cityName) {
    this.cityName = cityName;
  }

  public void setClassId(String classId) {
    this.classId = classId;
  }

  public void setClassType(String classType) {
    this.classType = classType;
  }

  public void setCourseNum(String courseNum) {
    this.courseNum = courseNum;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public void setIfComment(String ifComment) {
    this.ifComment = ifComment;
  }

  public void setIfItem(String ifItem) {
    this.ifItem = ifItem;
  }

  public void setIsBuy(String isBuy) {
    this.isBuy = isBuy;
  }

  public void setIsCollect(String isCollect) {
    this.isCollect = isCollect;
  }

  public void setLineCourseCount(String lineCourseCount) {
    this.lineCourseCount = lineCourseCount;
  }

  public void setLiveCount(String liveCount) {
    this.liveCount = liveCount;
  }

  public void setLiveTime(String liveTime) {
    this.liveTime = liveTime;
  }

  public void setMoveCount(String moveCount) {
    this.moveCount = moveCount;
  }

  public void setPayCount(String payCount) {
    this.payCount = payCount;
  }

  public void setProjectAddr(String projectAddr) {
    this.projectAddr = projectAddr;
  }

  public void setRecordId(String recordId) {
    this.recordId = recordId;
  }

  public void setRegistBgnDate(String registBgnDate) {
    this.registBgnDate = registBgnDate;
  }

  public void setRegistEndDate(String registEndDate) {
    this.registEndDate = registEndDate;
  }

  public void setSpeedValue(String speedValue) {
    this.speedValue = speedValue;
  }

  public void setSrcPrice(String srcPrice) {
    this.srcPrice = srcPrice;
  }

  public void setStudyTime(String studyTime) {
    this.studyTime = studyTime;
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

  public void setVideoDrag(String videoDrag) {
    this.videoDrag = videoDrag;
  }

  /**
   * Returns 0 because the Parcel holds only strings and no file descriptors, so the
   * CONTENTS_FILE_DESCRIPTOR bit is not set.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes the 27 fields in declaration order; flags is not consulted, because strings need no
   * special handling. Keep this list identical in order to the constructor's reads: a new field
   * appended here must also be read last there.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(tcId);
    dest.writeString(tcPic);
    dest.writeString(tcName);
    dest.writeString(courseNum);
    dest.writeString(lineCourseCount);
    dest.writeString(moveCount);
    dest.writeString(cityName);
    dest.writeString(bgnDate);
    dest.writeString(endDate);
    dest.writeString(projectAddr);
    dest.writeString(tcPrice);
    dest.writeString(srcPrice);
    dest.writeString(registBgnDate);
    dest.writeString(registEndDate);
    dest.writeString(liveCount);
    dest.writeString(studyTime);
    dest.writeString(payCount);
    dest.writeString(liveTime);
    dest.writeString(isCollect);
    dest.writeString(isBuy);
    dest.writeString(recordId);
    dest.writeString(classType);
    dest.writeString(ifComment);
    dest.writeString(classId);
    dest.writeString(ifItem);
    dest.writeString(videoDrag);
    // speedValue is last on both sides, so a field added after it must also be read after
    // speedValue in the constructor.
    dest.writeString(speedValue);
  }
}
