/*
 * Describes a top-level entry with an id, a name, a picture string, a check flag and a list of
 * TableOfContentsChildEntity children. It offers two constructors, one with the flag and one
 * without, and neither sets the picture or the children.
 */
package com.cy.bmgjxt.mvp.ui.entity;

import java.util.List;

public class TableOfContentsEntity {


    /**
     * isCheck starts false unless the three-argument constructor passes true.
     */
    private boolean isCheck;

    /**
     * the first secondary navigation id
     */

    private String typeId;

    /**
     * the first secondary navigation name
     */

    private String typeName;

    private String picture;

    /**
     * Holds child nodes that may nest further through their own child lists. It is null until
     * setChildList runs.
     */
    private List<TableOfContentsChildEntity> childList;

    public List<TableOfContentsChildEntity> getChildList() {
        return childList;
    }

    public String getPicture() {
        return picture;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setChildList(List<TableOfContentsChildEntity> childList) {
        this.childList = childList;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Sets the id, name and check flag. picture and childList remain null.
     */
    public TableOfContentsEntity(String typeId, String typeName, boolean isCheck) {
        this.typeId = typeId;
        this.typeName = typeName;
        this.isCheck = isCheck;
    }

    /**
     * Same as the three-argument form with isCheck left false.
     */
    public TableOfContentsEntity(String typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }

}
