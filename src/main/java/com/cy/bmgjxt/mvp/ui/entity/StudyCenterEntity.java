/*
 * Plain holder of two string fields read through getters; nothing in the class assigns them.
 */
package com.cy.bmgjxt.mvp.ui.entity;

/**
 * 栏目（首页菜单 / 学习中心班级类型）：typeName 为标题，typeValue 为类型值
 */
public class StudyCenterEntity {

    private String typeName;
    private String typeValue;

    public String getTypeName() {
        return typeName;
    }

    public String getTypeValue() {
        return typeValue;
    }
}
