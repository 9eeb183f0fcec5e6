/*
 * Defines a tree node with an id, a name, a selection flag and a list of child nodes of the same
 * type, so nodes can nest to any depth. The constructor sets only id and name.
 */
package com.cy.bmgjxt.mvp.ui.entity;

import java.util.List;

public class TableOfContentsChildEntity{

    /**
     * isSelect is false until setSelect is called, and it is not copied to or read from any child.
     */
    private boolean isSelect;

    /**
     * the second secondary navigation id
     */

    private String typeId;

    /**
     * the second secondary navigation name
     */

    private String typeName;

    /**
     * Because the child list uses this same class, trees of any depth can be built. The
     * constructor leaves it null, so callers must check for null before iterating.
     */
    private List<TableOfContentsChildEntity> childList;

    public TableOfContentsChildEntity(String typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }

    public List<TableOfContentsChildEntity> getChildList() {
        return childList;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The given list is stored by reference, and nothing stops a node from being added as its own
     * descendant.
     */
    public void setChildList(List<TableOfContentsChildEntity> childList) {
        this.childList = childList;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

}
