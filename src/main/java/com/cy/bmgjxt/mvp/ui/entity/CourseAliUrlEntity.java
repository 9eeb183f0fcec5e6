/*
 * Holds playAuth and videoId as two unchecked strings with plain getters and setters; both stay
 * null until set.
 */
package com.cy.bmgjxt.mvp.ui.entity;

/**
 * 阿里云的课程链接
 */
public class CourseAliUrlEntity {

  private String playAuth;
  private String videoId;

  public String getPlayAuth() {
    return playAuth;
  }

  public String getVideoId() {
    return videoId;
  }

  public void setPlayAuth(String playAuth) {
    this.playAuth = playAuth;
  }

  public void setVideoId(String videoId) {
    this.videoId = videoId;
  }
}
