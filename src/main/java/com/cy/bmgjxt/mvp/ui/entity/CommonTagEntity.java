/*
 * Mutable tag holder pairing a commentType code with its display name and a selection flag;
 * nothing here ties the flag to the other two fields.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class CommonTagEntity {

  /**
   * isSelected:是否是选中的公共标签
   */

  private String commentType;
  private String commentTypeName;
  /**
   * Starts false, the boolean default, until setSelected changes it.
   */
  private boolean isSelected;

  public String getCommentType() {
    return commentType;
  }

  public String getCommentTypeName() {
    return commentTypeName;
  }

  public void setCommentType(String commentType) {
    this.commentType = commentType;
  }

  public void setCommentTypeName(String commentTypeName) {
    this.commentTypeName = commentTypeName;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }
}
