/*
 * Holds three mutable strings (picture, sxjdId, sxjdName), a subset of the fields in
 * TrainingBaseDetailsEntity, with no logic; each stays null until its setter runs.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class TrainingBaseEntity {

  private String picture;
  private String sxjdId;
  private String sxjdName;

  public String getPicture() {
    return picture;
  }

  public String getSxjdId() {
    return sxjdId;
  }

  public String getSxjdName() {
    return sxjdName;
  }

  public void setPicture(String picture) {
    this.picture = picture;
  }

  public void setSxjdId(String sxjdId) {
    this.sxjdId = sxjdId;
  }

  public void setSxjdName(String sxjdName) {
    this.sxjdName = sxjdName;
  }

}
