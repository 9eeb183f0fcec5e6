/*
 * Wraps any object as a row for a multi-type list by implementing MultiItemEntity, whose
 * getItemType value lets the adapter choose a layout. Only a constructor sets itemType, and there
 * is no setter for it; data, context and flag can be given at construction or changed later.
 * Constructors that omit context or flag leave them as null or false.
 */
package com.cy.bmgjxt.mvp.ui.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ClassMemberMultiItem implements MultiItemEntity {

    public static final int CLASS_MEMBER_TOP=1;  //头像列表

    public static final int CLASS_MEMBER_MIDDLE=2;  //成员名称

    /**
     * Any int is accepted here; nothing checks that it equals CLASS_MEMBER_TOP or
     * CLASS_MEMBER_MIDDLE.
     */
    private int itemType;

    /**
     * data is untyped, so callers must cast it back to whatever type they stored for that item
     * type.
     */
    private Object data;

    private String context;

    private boolean flag;

    public ClassMemberMultiItem(int itemType) {
        this.itemType = itemType;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public ClassMemberMultiItem(int itemType, Object data, boolean flag) {
        this.itemType = itemType;
        this.data = data;
        this.flag = flag;
    }

    public ClassMemberMultiItem(int itemType, Object data, String context, boolean flag) {
        this.itemType = itemType;
        this.data = data;
        this.flag = flag;
        this.context=context;
    }


    public ClassMemberMultiItem(int itemType, Object data, String context) {
        this.itemType = itemType;
        this.data = data;
        this.context=context;
    }


    public ClassMemberMultiItem(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }
}
