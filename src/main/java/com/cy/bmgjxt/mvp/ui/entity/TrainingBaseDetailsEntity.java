/*
 * Holds one record of detail fields as mutable strings, plus a picture array and a list of
 * CraftsmanCourseEntity, with one getter and one setter per field and no other logic. Every field
 * starts null and stays null until its setter runs, so callers must check before use. The array
 * and the list are stored and returned by reference, so a caller that changes them changes what
 * this object holds.
 */
package com.cy.bmgjxt.mvp.ui.entity;

import java.util.List;

public class TrainingBaseDetailsEntity {

  private String address;
  /**
   * Coordinates are kept as text, so any map or distance use has to parse them, and a null or
   * non-numeric value fails at that parse rather than here.
   */
  private String latitude;
  private String longitude;
  private String phone;
  private String picture;
  private String sxjdCert;
  private String sxjdContent;
  private String sxjdGz;
  private String sxjdId;
  private String sxjdName;
  private String sxjdRank;
  private String[] sxjdPicList;//实训基地图片
  private List<CraftsmanCourseEntity> sxjdTcList;

  public String getAddress() {
    return address;
  }

  public String getLatitude() {
    return latitude;
  }

  public String getLongitude() {
    return longitude;
  }

  public String getPhone() {
    return phone;
  }

  public String getPicture() {
    return picture;
  }

  public String getSxjdCert() {
    return sxjdCert;
  }

  public String getSxjdContent() {
    return sxjdContent;
  }

  public String getSxjdGz() {
    return sxjdGz;
  }

  public String getSxjdId() {
    return sxjdId;
  }

  public String getSxjdName() {
    return sxjdName;
  }

  /**
   * Returns the stored array itself, not a copy.
   */
  public String[] getSxjdPicList() {
    return sxjdPicList;
  }

  public String getSxjdRank() {
    return sxjdRank;
  }

  public List<CraftsmanCourseEntity> getSxjdTcList() {
    return sxjdTcList;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setPicture(String picture) {
    this.picture = picture;
  }

  public void setSxjdCert(String sxjdCert) {
    this.sxjdCert = sxjdCert;
  }

  public void setSxjdContent(String sxjdContent) {
    this.sxjdContent = sxjdContent;
  }

  public void setSxjdGz(String sxjdGz) {
    this.sxjdGz = sxjdGz;
  }

  public void setSxjdId(String sxjdId) {
    this.sxjdId = sxjdId;
  }

  public void setSxjdName(String sxjdName) {
    this.sxjdName = sxjdName;
  }

  public void setSxjdPicList(String[] sxjdPicList) {
    this.sxjdPicList = sxjdPicList;
  }

  public void setSxjdRank(String sxjdRank) {
    this.sxjdRank = sxjdRank;
  }

  public void setSxjdTcList(List<CraftsmanCourseEntity> sxjdTcList) {
    this.sxjdTcList = sxjdTcList;
  }

}
